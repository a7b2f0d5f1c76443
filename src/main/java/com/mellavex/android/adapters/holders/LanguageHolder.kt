/*
 * Binds an ItemInfo to a language row. Its check mark shows whether the row's id equals the one
 * returned by selected, and taps on the divider view pass that id to changeSelected.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.ItemInfoBinding
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.screens.ItemAction

class LanguageHolder(
    parent: ViewGroup,
    private val selected: () -> Int,
    private val changeSelected: (Int) -> Unit
) : BindingViewHolder<ItemInfoBinding>(parent, R.layout.item_language) {

    init {
        // When no model is bound, -1 is passed instead.
        binding.divider.setOnClickListener { changeSelected.invoke(binding.model?.id ?: -1) }
    }

    private fun updateAll(item: Any) {
        binding.model = item as ItemInfo
        binding.tvCode.isGone = true
        updateSelected()
    }

    private fun updateSelected() {
        // selected is asked anew on each call, so a SELECTED payload refreshes only the mark
        // without rebinding the row. When both SELECTED and UPDATE arrive, both steps run.
        binding.ivCheck.isVisible = selected.invoke() == binding.model?.id
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.SELECTED)) updateSelected()
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
