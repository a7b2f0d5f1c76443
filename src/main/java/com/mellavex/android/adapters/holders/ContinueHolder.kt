/*
 * Shows one button that sends the contact action with the holder's current item under "model", or
 * null when no item is set.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.ButtonBinding2
import com.mellavex.android.model.utils.Contact

class ContinueHolder(parent: ViewGroup) : BindingViewHolder<ButtonBinding2>(parent, R.layout.item_continue) {
    init {
        binding.button.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_CONTACT").putExtra("model", item as Contact?))
        }
    }
}
