/*
 * Shows one transaction-info step of a helper flow, with yes/no buttons, an edit-receiver button
 * and a timed hand-off to the next block. Each button click reports the answer through onAnswer
 * and hides the actions. A "no" click also shows the edit button two seconds later. The edit
 * button disables the model and sends it in a local broadcast. Binding with firstDisplay set
 * starts a delayed call to addNextBlock, kept in job so it can be cancelled on rebind or detach.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.ValueAnimator
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.setOnGroupSingleTap
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.TransactionInfoBinding
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperTransactionInfoModel
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HelperTransactionInfoHolder(parent: ViewGroup, private val onAnswer: (Int?, HelperFieldType?, String, Any?) -> Unit, private val addNextBlock: () -> Unit)
    : BindingViewHolder<TransactionInfoBinding>(parent, R.layout.item_helper_transaction_info) {
    /**
     * Delayed addNextBlock coroutine from updateAll; it is cancelled before any new one starts and
     * on detach.
     */
    private var job: Job? = null
    init {
        binding.yesButton.setOnClickListener { onClick(true)}
        binding.noButton.setOnClickListener { onClick(false)}
        binding.btnEditReceiver.setOnGroupSingleTap {
            // The model is disabled and rebound before the broadcast, so the view shows the
            // disabled state as soon as it is sent.
            val model = item as HelperTransactionInfoModel
            model.enabled = false
            updateAll(model)
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_ACTION")
                .putExtra("mode", HelperFieldType.RECEIVER)
                .putExtra("model", model))
        }
    }

    private fun onClick(enable: Boolean) {
        val model = item as HelperTransactionInfoModel
        // A null answer is sent as an empty string, and the clicked choice is passed as the value.
        onAnswer.invoke(model.id, model.fieldType, model.answer ?: "", enable)
        model.actionsVisibility = false
        update(model)
        if(!enable) {
            // Reveal the edit button after a pause with a scale-in animation
            context.asActivity()?.lifecycleScope?.launchUI {
                delay(2000)
                model.editVisibility = true
                // During the 2 s delay the holder may be rebound to another item. The flag is
                // still stored on the model, but the views are left alone.
                if (item !== model) return@launchUI
                update(model)
                // Scale starts at 0 so the 0→1 animator grows the button to full size over 400 ms.
                binding.btnEditReceiver.scaleX = 0f
                binding.btnEditReceiver.scaleY = 0f
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener {
                    binding.btnEditReceiver.scaleX = animator.animatedValue as Float
                    binding.btnEditReceiver.scaleY = animator.animatedValue as Float
                }
                animator.setDuration(400).start()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        job?.cancel()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    fun updateAll(item: Any) {
        val model = item as HelperTransactionInfoModel
        binding.model = model
        // The timer and the hiding of actions only apply while the additional data is hidden.
        if(!model.additionalDataVisibility) {
            job?.cancel()
            // On first display, wait briefly before adding the next block
            job = if(model.firstDisplay) {
                context.asActivity()?.lifecycleScope?.launchHere {
                    delay(400)
                    model.firstDisplay = false
                    if(!(item as HelperTransactionInfoModel).breakProgress) addNextBlock()
                }
            } else null
            model.actionsVisibility = false
        }
        // Applies the binding now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // UPDATE and ENABLE both do a full rebind, so a payload list holding both runs updateAll
        // twice.
        if(payloads.contains(ItemAction.UPDATE)) updateAll(item)
        if(payloads.contains(ItemAction.ENABLE)) updateAll(item)
    }
}
