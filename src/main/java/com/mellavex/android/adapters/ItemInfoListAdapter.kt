/*
 * Lists ItemInfo entries as CountryHolder rows and keeps one selected id. Each row reads that id
 * through a lambda. A tap stores the new id, redraws every row and reports the id through
 * changeSelected.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.CountryHolder
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.screens.ItemAction

class ItemInfoListAdapter(context: Context, items: List<ItemInfo>, private val changeSelected: (Int) -> Unit) :
    AnimatedListAdapter<ItemInfo>(context, items) {
    /**
     * -1 stands for no selection. Assigning it directly redraws rows with SELECTED without calling
     * changeSelected.
     */
    var selected: Int = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount,
                ItemAction.SELECTED
            )
        }

    /**
     * find gives the first item whose id equals selected, or null while selected is -1 or the id
     * is absent.
     */
    fun getSelectedItem() = getItems().find { it.id == selected }

    override fun sameItems(oldItem: ItemInfo, newItem: ItemInfo): List<ItemAction>? {

        if (oldItem.id == newItem.id) return listOf(
            ItemAction.UPDATE
        )
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        return CountryHolder(parent, { selected }, {
            selected = it
            // This follows the setter's SELECTED refresh with a full UPDATE refresh before the id
            // is reported.
            notifyItemRangeChanged(0, itemCount,
                ItemAction.UPDATE
            )
            changeSelected(it)
        })
    }
}
