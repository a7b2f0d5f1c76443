/*
 * Draws one payment card and marks it as selected when its pan matches `selected()`. A tap passes
 * the card's pan to `changeSelected`; the colours here change only on a later rebind. Selected
 * cards get a primary background with white text and icon; other cards get white, gray5 and
 * primary.
 */
package com.mellavex.android.holders.transferhelper

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.color
import com.mellavex.android.R
import com.mellavex.android.databinding.PaymentCardItemBinding
import com.mellavex.android.model.helper.HelperPaymentCardModel
import com.mellavex.android.screens.ItemAction

class HelperPaymentMethodHolder(
    parent: ViewGroup,
    private val selected: () -> String?,
    private val changeSelected: (String?) -> Unit,
) : BindingViewHolder<PaymentCardItemBinding>(parent, R.layout.item_helper_payment_method) {
    init {
        binding.cardView.setOnClickListener {
            // Sends this card's pan; a null card binding sends null.
            changeSelected(binding.paymentCard?.pan)
        }
    }

    /**
     * The lint suppression covers the `supportImageTintList` setter used below.
     */
    @SuppressLint("RestrictedApi")
    private fun updateAll(item: Any) {
        binding.paymentCard = item as HelperPaymentCardModel
        binding.executePendingBindings()
        // The selection is read anew on every bind. A null pan compared with a null selection also
        // counts as selected.
        val isSelected = selected() == binding.paymentCard?.pan
        binding.cardView.setCardBackgroundColor(
            ColorStateList.valueOf(
                color(if (isSelected) R.color.primary else R.color.white)
            )
        )
        binding.cardText.setTextColor(
            ColorStateList.valueOf(
                color(if (isSelected) R.color.white else R.color.gray5)
            )
        )
        binding.ivImage.supportImageTintList = ColorStateList.valueOf(
            color(if (isSelected) R.color.white else R.color.primary)
        )
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // A partial rebind recolours the card only when the payloads include UPDATE, for example
        // after the selection changes.
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
