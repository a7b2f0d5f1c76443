/*
 * Lists HelperMessageModel items with one kind of holder: every row, whatever its viewType, is a
 * HelperMessageBlockHolder that shares the same action-click and height-changed callbacks.
 */
package com.mellavex.android.helper.adapter

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.holders.transferhelper.HelperMessageBlockHolder
import com.mellavex.android.model.helper.HelperAction
import com.mellavex.android.model.helper.HelperMessageModel

internal class HelperMessageAdapter(
    context: Context,
    items: List<HelperMessageModel>,
    private val onActionClick: (HelperAction) -> Unit,
    private val onHeightChanged: () -> Unit
) : AnimatedListAdapter<HelperMessageModel>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HelperMessageBlockHolder(parent, onActionClick, onHeightChanged)

}
