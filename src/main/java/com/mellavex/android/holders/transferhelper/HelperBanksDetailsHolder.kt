/*
 * Shows a list of banks inside one row through a nested adapter. On a model's first display it
 * waits 400 ms, clears firstDisplay and calls addNextBlock unless breakProgress is set. Each bind
 * and each detach cancels a pending wait, so a holder runs at most one such timer.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.adapters.BankListAdapter
import com.mellavex.android.databinding.RecyclerBinding3
import com.mellavex.android.model.helper.BankHelper
import com.mellavex.android.model.helper.HelperBanksDetailModel
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperBanksDetailsHolder(parent: ViewGroup, private val addNextBlock: () -> Unit) : BindingViewHolder<RecyclerBinding3>(parent, R.layout.item_helper_bank_picker) {

    /**
     * Created once per holder with an empty list and reused across binds; animateTo replaces the
     * contents.
     */
    private val adapter: BankListAdapter = BankListAdapter(parent.context, arrayListOf<BankHelper>())
    private var loadingJob: Job? = null

    init {
        binding.list.adapter = adapter
    }

    override fun update(item: Any) {
        super.update(item)
        item as HelperBanksDetailModel
        updateAll(item)
        loadingJob?.cancel()
        loadingJob = null
        if (item.firstDisplay)
            loadingJob = context.asActivity()?.lifecycleScope?.launchHere {
                delay(400)
                // Cleared only after the delay; if the job is cancelled first, firstDisplay stays
                // true and the next bind starts the wait again.
                item.firstDisplay = false
                if (!item.breakProgress) {
                    addNextBlock()
                }
            }
    }

    private fun updateAll(item: Any) {
        item as HelperBanksDetailModel
        adapter.animateTo(item.banks)
        // Marks every row with the UPDATE payload, so rows refresh in place rather than being
        // fully rebound.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
    }

    override fun onDetach() {
        super.onDetach()
        loadingJob?.cancel()
    }

}
