/*
 * Shows one currency entry. Tapping its code text hands the current CurrencyModel back to the
 * hosting Activity as its result and closes that Activity.
 */
package com.mellavex.android.adapters.holders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.CurrencyBinding
import com.mellavex.android.model.transfer.CurrencyModel

class CurrencyHolder(parent: ViewGroup) : BindingViewHolder<CurrencyBinding>(parent, R.layout.item_currency) {

    init {
        binding.codeText.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        // The holder's context must be an Activity, or this cast throws ClassCastException.
        val activity: Activity = context as Activity
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("model", item as CurrencyModel))
        activity.finish()
    }

    override fun update(item: Any) {
        super.update(item)
        binding.currency = item as CurrencyModel
    }
}
