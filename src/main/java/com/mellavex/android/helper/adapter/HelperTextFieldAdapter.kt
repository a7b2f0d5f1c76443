/*
 * Lists text fields. Each holder is told whether it is the last row, and rows whose hint is
 * unchanged are rebound with UPDATE.
 */
package com.mellavex.android.helper.adapter

import android.content.Context
import android.text.Editable
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.holders.transferhelper.HelperTextFieldViewHolder
import com.mellavex.android.model.helper.HelperTextFieldModel
import com.mellavex.android.screens.ItemAction

internal class HelperTextFieldAdapter(
    context: Context,
    items: List<HelperTextFieldModel>,
    private val onDone: () -> Unit,
    private val onTextChanged: (Editable?) -> Unit
) : AnimatedListAdapter<HelperTextFieldModel>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HelperTextFieldViewHolder(parent, onDone, onTextChanged) {
            // Each holder gets this predicate, which is true only for the last position and is
            // checked against itemCount when it is called.
            it == itemCount - 1
        }

    override fun sameItems(
        oldItem: HelperTextFieldModel,
        newItem: HelperTextFieldModel
    ): List<ItemAction>? {
        // Two items with the same hint count as the same field and rebind with UPDATE; a different
        // hint returns null, which is left to AnimatedListAdapter to handle.
        return if (oldItem.hint == newItem.hint) {
            listOf(ItemAction.UPDATE)
        } else null
    }

}
