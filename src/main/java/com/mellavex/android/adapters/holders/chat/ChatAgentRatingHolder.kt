/*
 * Shows an agent-rating chat item with two icons: secondIcon sets GOOD and icon sets BAD, then the
 * item's scale fades from 1 to 0 over 800 ms and a rate broadcast carrying the model is sent when
 * the fade ends. While the holder is attached, a one-second polling job sends an expiry broadcast
 * once rateDate has passed or is null. Detaching cancels both the job and the animation.
 */
package com.mellavex.android.adapters.holders.chat

import android.animation.ValueAnimator
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.addCallbacks
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.databinding.IconTextBinding2
import com.mellavex.android.model.chat.ChatRateAgentType
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.chat.ChatAgentRatingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ChatAgentRatingHolder(parent: ViewGroup) :
    BindingViewHolder<IconTextBinding2>(parent, R.layout.item_chat_agent_rating) {

    /**
     * Polling job from activateTimer, replaced on every attach.
     */
    private var rateJob: Job? = null
    /**
     * Current fade animation, cancelled before a new one starts or on detach.
     */
    private var animator: ValueAnimator? = null

    init {
        binding.secondIcon.setOnClickListener {
            val model = item as ChatAgentRatingViewModel
            model.rateType = ChatRateAgentType.GOOD
            onRateClicked(model)
        }
        binding.icon.setOnClickListener {
            val model = item as ChatAgentRatingViewModel
            model.rateType = ChatRateAgentType.BAD
            onRateClicked(model)
        }
    }

    private fun activateTimer() {
        val model = item as ChatAgentRatingViewModel
        rateJob?.cancel()
        // If the context is not an activity, rateJob stays null and no expiry broadcast is ever
        // sent.
        rateJob = context.asActivity()?.lifecycleScope?.launchHere {
            // Keeps waiting while rateDate is now or later; a null rateDate ends the loop at once,
            // so the expiry broadcast goes out immediately.
            while (model.rateDate != null && model.rateDate!! >= System.currentTimeMillis()) {
                delay(1000L)
            }
            context.sendLocalBroadcast(
                Intent("currency.salam.android.ACTION_RATE_DATE_EXPIRED").putExtra("model", model)
            )
        }
    }

    private fun createAndStartAnimation(model: ChatAgentRatingViewModel) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                // Each frame writes the scale into the model and rebinds the view through update.
                model.scale = it.animatedValue as Float
                update(model)
            }
            duration = 800L
            addCallbacks(onEnd = {
                context.sendLocalBroadcast(
                    Intent("currency.salam.android.ACTION_AGENT_RATE").putExtra("model", model)
                )
            })
        }
        animator?.start()
    }

    private fun onRateClicked(model: ChatAgentRatingViewModel) {
        update(model)
        createAndStartAnimation(model)
    }

    override fun onAttach() {
        super.onAttach()
        activateTimer()
    }

    override fun onDetach() {
        super.onDetach()
        rateJob?.cancel()
        animator?.cancel()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Rebinds only for UPDATE payloads; other payloads get just the base handling.
        if (payloads.contains(ItemAction.UPDATE)) {
            update(item)
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.setModel(item as ChatAgentRatingViewModel)
        binding.executePendingBindings()
    }
}
