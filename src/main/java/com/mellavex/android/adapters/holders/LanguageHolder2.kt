/*
 * Shows a list entry from an ItemInfo. A tap on its divider view announces the choice through a
 * local broadcast, so a listener elsewhere can react. The action and the extra key depend on
 * whether the bound model is a CountryModel.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.ItemInfoBinding
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.screens.ItemAction
import java.io.Serializable

class LanguageHolder2(parent: ViewGroup) : BindingViewHolder<ItemInfoBinding>(
        parent, R.layout.item_language
) {

    init {
        binding.divider.setOnClickListener(::onSelected)
    }

    private fun onSelected(view: View) {
        // A CountryModel goes out under the country-select action with key "country". Any other
        // model uses the city-select action with key "model" and must be Serializable, or the cast
        // throws.
        if (binding.model is CountryModel) {
            val intent = Intent("currency.salam.android.ACTION_COUNTRY_SELECT")
                    .putExtra("country", binding.model as CountryModel)
            context.sendLocalBroadcast(intent)
        } else {
            val intent = Intent("currency.salam.android.ACTION_CITY_SELECT")
                    .putExtra("model", binding.model as Serializable)
            context.sendLocalBroadcast(intent)
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.model = item as ItemInfo
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.model = item as ItemInfo
            binding.executePendingBindings()
        }
    }
}
