/*
 * Binds `HelperPaymentDetailsModel` into the layout and, on a model's first display, calls
 * `addNextBlock` 400 ms later unless `breakProgress` is set. The delayed job is cancelled on
 * rebind and on detach, so at most one is pending per holder.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.utils.ActivityUtils
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.databinding.HelperPaymentDetailsBinding
import com.mellavex.android.model.helper.HelperPaymentDetailsModel
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperPaymentDetailsHolder(
    parent: ViewGroup,
    private val addNextBlock: () -> Unit
) : BindingViewHolder<HelperPaymentDetailsBinding>(parent, R.layout.item_helper_payment_details) {
    private fun updateAll(item: Any) {
        binding.helperPaymentDetails = item as HelperPaymentDetailsModel
        binding.executePendingBindings()
    }

    /**
     * Drops any pending delayed call, so `addNextBlock` does not fire for a holder that has left
     * the screen.
     */
    override fun onDetach() {
        super.onDetach()
        updateJob?.cancel()
    }

    private var updateJob: Job? = null
    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
        val model = item as HelperPaymentDetailsModel
        // Each full bind replaces the previous job; when the model is no longer on first display,
        // the job is cleared to null.
        updateJob?.cancel()
        // On first display, adds the next block after a short delay unless progress is broken
        updateJob = if (model.firstDisplay)
            ActivityUtils.asActivity(context)?.lifecycleScope?.launchHere {
                delay(400)
                // The flag is cleared only after the delay completes. A job cancelled earlier
                // leaves `firstDisplay` true, so the next bind schedules it again.
                model.firstDisplay = false
                if (!model.breakProgress)
                    addNextBlock()
            }
        else null
    }

    /**
     * A partial rebind refreshes the binding only for the UPDATE payload and never schedules
     * `addNextBlock`.
     */
    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
