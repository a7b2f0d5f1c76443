/*
 * Lists currencies as CurrencyLargeHolder rows with single selection by currency id. Holders read
 * selected through a lambda. A tap stores the id, refreshes all rows and passes the id on to
 * changeSelected.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.CurrencyLargeHolder
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.screens.ItemAction

class CurrencyListAdapter(context: Context, items: List<CurrencyModel>, private val changeSelected: (Int) -> Unit) :
    AnimatedListAdapter<CurrencyModel>(context, items) {
    /**
     * -1 means nothing is selected. Setting this from outside refreshes every row with SELECTED
     * but does not call changeSelected.
     */
    var selected: Int = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount,
                ItemAction.SELECTED
            )
        }

    /**
     * Returns null while selected is -1 or when no currency in the list has that id.
     */
    fun getSelectedItem() = getItems().firstOrNull { it.id == selected }

    override fun sameItems(oldItem: CurrencyModel, newItem: CurrencyModel): List<ItemAction>? {

        if (oldItem.id == newItem.id) return listOf(
            ItemAction.UPDATE
        )
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyLargeHolder {
        return CurrencyLargeHolder(parent, { selected }, {
            selected = it
            // The setter has just sent SELECTED to every row, so each row now gets a second
            // refresh with UPDATE.
            notifyItemRangeChanged(0, itemCount,
                ItemAction.UPDATE
            )
            changeSelected(it)
        })
    }
}
