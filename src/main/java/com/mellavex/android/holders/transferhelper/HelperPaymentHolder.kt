/*
 * Binds `HelperPaymentModel` into a card list and a pay button. Picking a card in
 * `HelperPaymentCardAdapter` stores its pan in `selectedCardPan` and rebinds the model. The pay
 * button calls `onGoToPayment`.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.helper.adapter.HelperPaymentCardAdapter
import com.mellavex.android.databinding.HelperPaymentBinding
import com.mellavex.android.model.helper.HelperPaymentModel
import com.mellavex.android.screens.ItemAction

class HelperPaymentHolder(
    parent: ViewGroup,
    private val onGoToPayment: () -> Unit
) : BindingViewHolder<HelperPaymentBinding>(parent, R.layout.item_helper_payment) {
    init {
        // The adapter starts with an empty list. The safe cast skips the callback when the holder
        // has no `HelperPaymentModel` bound.
        val adapter = HelperPaymentCardAdapter(context, arrayListOf()) { pan ->
            (item as? HelperPaymentModel)?.let { model ->
                model.selectedCardPan = pan
                updateAll(model)
            }
        }
        binding.rvItems.adapter = adapter
        binding.payButton.setOnClickListener {
            // The button is disabled before the callback runs, so a second tap cannot start
            // payment twice.
            it.isEnabled = false
            onGoToPayment.invoke()
        }
    }

    private fun updateAll(item: Any) {
        binding.helperPayment = item as HelperPaymentModel
        binding.executePendingBindings()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    /**
     * A partial rebind refreshes the binding only when the payloads include UPDATE.
     */
    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
