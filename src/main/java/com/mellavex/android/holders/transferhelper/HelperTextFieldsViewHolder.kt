/*
 * Shows a group of text fields as a nested list together with a select button that submits them as
 * one answer. The child adapter receives onSelectClick as its done action and a callback that
 * invalidates this holder's binding. On select, a model that passes validate is reported through
 * onAnswer with its id, field type, answer and items, with empty values replacing nulls.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.HelperTextFieldsBinding
import com.mellavex.android.helper.adapter.HelperTextFieldAdapter
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperTextFieldModel
import com.mellavex.android.model.helper.HelperTextFieldsModel
import com.mellavex.android.screens.ItemAction

class HelperTextFieldsViewHolder(parent: ViewGroup, private val onAnswer: (Int?, HelperFieldType, String, Any) -> Unit)
    : BindingViewHolder<HelperTextFieldsBinding>(parent, R.layout.item_helper_text_fields) {

    private val adapter = HelperTextFieldAdapter(context, arrayListOf(),
        ::onSelectClick
    ) {binding.invalidateAll()}

    init {
        binding.btnSelect.setOnClickListener {
            onSelectClick()
        }

        binding.rvItems.adapter = adapter
    }

    private fun onSelectClick() {
        binding.helperTextFields?.apply {
            if(this.validate()) {
                // Called only when validate passes; a failed check sends nothing upward.
                onAnswer(
                    (item as HelperTextFieldsModel).id,
                    (item as HelperTextFieldsModel).fieldType,
                    answer ?: "",
                    items ?: listOf<HelperTextFieldModel>()
                )
            }
        }

        // Runs whether or not validation passed, so every child holder re-runs updateAll from its
        // current model.
        binding.invalidateAll()
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
    }

    private fun updateAll(item: Any) {
        val model = item as HelperTextFieldsModel
        binding.helperTextFields = model

        binding.executePendingBindings()
        // animateTo replaces the child list, and the UPDATE range notify then sends every child
        // through its payload path, not only the rows animateTo changed.
        adapter.animateTo(model.items)
        adapter.notifyItemRangeChanged(0, adapter.itemCount, ItemAction.UPDATE)
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)

    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Payload binds without UPDATE keep the current child list.
        if(payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }

}
