/*
 * Inflates the help header layout with an icon-and-text binding and adds no click handling or
 * update logic of its own.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.IconTextBinding

class HelpHeaderHolder(parent: ViewGroup)
    : BindingViewHolder<IconTextBinding>(parent, R.layout.item_help_header) {

}
