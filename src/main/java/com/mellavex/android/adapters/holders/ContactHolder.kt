/*
 * Shows a contact row. A tap broadcasts the contact action with the bound contact under "model".
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.ContactBinding
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.screens.ItemAction

class ContactHolder(parent: ViewGroup) : BindingViewHolder<ContactBinding>(parent, R.layout.item_contact) {

    override fun update(item: Any) {
        super.update(item)
        // Without executePendingBindings, the views refresh on the next frame rather than
        // immediately.
        binding.contact = item as Contact
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE))
            binding.contact = item as Contact
    }

    init {
        itemView.setOnClickListener {
            // binding.contact is read at click time, so a recycled row sends the contact it
            // currently shows.
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_CONTACT").putExtra("model", binding.contact))
        }
    }
}
