/*
 * Shows a fixed logo row. It binds no item and adds nothing to BindingViewHolder.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.LogoBinding

class LogoHolder(parent: ViewGroup) :
    BindingViewHolder<LogoBinding>(parent, R.layout.item_logo)
