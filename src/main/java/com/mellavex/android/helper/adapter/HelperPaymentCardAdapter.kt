/*
 * Shows payment cards with a single selection keyed by the card's pan. Holders read the current
 * selection through a lambda and report taps back; a tap updates selected, refreshes every row and
 * forwards the pan to changeSelected.
 */
package com.mellavex.android.helper.adapter

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.holders.transferhelper.HelperPaymentMethodHolder
import com.mellavex.android.model.helper.HelperPaymentCardModel
import com.mellavex.android.screens.ItemAction

internal class HelperPaymentCardAdapter(
    context: Context,
    items: List<HelperPaymentCardModel>,
    private val changeSelected: (String?) -> Unit
) : AnimatedListAdapter<HelperPaymentCardModel>(context, items) {


    /**
     * Setting this, from outside or from a tap, rebinds every row with the SELECTED payload;
     * setting null clears the selection.
     */
    var selected: String? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount, ItemAction.SELECTED)
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HelperPaymentMethodHolder(
            parent,
            { selected },
            {
                selected = it
                // A tap therefore sends two full-range notifications, first SELECTED from the
                // setter and then UPDATE.
                notifyItemRangeChanged(0, itemCount, ItemAction.UPDATE)
                changeSelected.invoke(it)
            })

    /**
     * Returns the first card whose pan equals selected, or null when no card matches.
     */
    fun getSelectedItem(): HelperPaymentCardModel? {
        return items.firstOrNull {
            it.pan == selected
        }
    }

}
