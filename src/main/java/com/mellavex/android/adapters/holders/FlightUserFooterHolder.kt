/*
 * Footer with a checkbox and a continue button, bound to a BooleanArray whose first slot holds the
 * checkbox state. Each toggle writes that slot and rebinds, so the state stays on the item and
 * outlives view recycling.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.CheckBoxButtonBinding

class FlightUserFooterHolder(parent: ViewGroup)
    : BindingViewHolder<CheckBoxButtonBinding>(parent, R.layout.item_flight_user_footer) {

    val model: BooleanArray
        get() = item as BooleanArray

    init {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            model[0] = isChecked
            // Rebinding from the array keeps the binding's checked flag equal to model[0], the
            // single source of truth.
            update(model)
        }

        binding.button.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_CONTINUE"))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.checked = model[0]
        binding.executePendingBindings()
    }

}
