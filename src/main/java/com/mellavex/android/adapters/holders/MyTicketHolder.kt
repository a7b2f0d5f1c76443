/*
 * Shows one flight order and, for an unfinished order, runs a coroutine that refreshes the
 * remaining time every second. When the time runs out, the order is marked as an error. The timer
 * lives only while the row is attached and bound to the same object: rebinding to another object
 * or detaching cancels it, and attaching restarts it through checkOrderStatus. A card tap opens
 * the order details, and the pay button broadcasts the order.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.utils.ActivityUtils
import com.briletec.utils.AppHelper
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaOrderBindingBase
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.flights.AviaOrderStatus
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.flights.MyTicketActivity
import com.mellavex.android.utils.DateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class MyTicketHolder(parent: ViewGroup) : BindingViewHolder<AviaOrderBindingBase>(parent, R.layout.item_my_ticket) {

    private var timerJob: Job? = null

    private fun activateTimer(item: AviaOrderModel) {
        timerJob?.cancel()
        // Refreshes the remaining time every second until the order expires
        timerJob = launchHere {
            while (true) {
                item.remainingTime = DateUtils.timeFromLongToString(AppHelper.locale, item.getDifference())
                // Cancelling its own job does not end this pass. The row updates once more, and
                // the following delay then stops the loop.
                if (item.isTimerFinished()) {
                    setErrorStatus(item)
                    timerJob?.cancel()
                }
                // Rebinds the same object, so updateAll sees no rebound and does not restart the
                // timer.
                update(item)
                delay(1000)
            }

        }
    }

    private fun checkOrderStatus(item: AviaOrderModel) {
        if (item.isCompleted())
            return
        when {
            // An order with no ticket deadline cannot be counted down, so it goes straight to
            // error.
            item.lastTicketDate == null -> setErrorStatus(item)
            item.status != AviaOrderStatus.COMPLETED -> activateTimer(item)
        }
    }

    private fun setErrorStatus(item: AviaOrderModel) {
        item.status = AviaOrderStatus.ERROR
        update(item)
    }

    private fun updateAll(item: Any) {
        // This is an identity check. A timer tick that passes the same object keeps the timer
        // running, while a new object cancels it. The status is checked here only when the row is
        // on screen, and otherwise onAttach checks it.
        val rebound = binding.model !== item
        if (rebound) timerJob?.cancel()
        binding.model = item as AviaOrderModel
        binding.executePendingBindings()
        if (rebound && itemView.isAttachedToWindow) checkOrderStatus(item)
    }

    override fun onAttach() {
        super.onAttach()
        binding.model?.also {
            checkOrderStatus(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        timerJob?.cancel()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE))
            updateAll(item)
    }

    init {
        binding.ticketCard.setOnClickListener {
            context.showActivity(MyTicketActivity::class, ActivityUtils.bundle("model" to binding.model), Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        binding.payButton.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_PAY").putExtra("order", binding.model))
        }
    }
}
