/*
 * Binds a currency-picker item, mirroring the country picker but using currentId and currencies.
 * Selections reported by the nested adapter are saved on the model, and the select button is
 * enabled only while a currency is selected. Pressing the button hands the model's id, its field
 * type, its answer (empty if null) and the chosen currency's id to onAnswer. Full binds and UPDATE
 * payloads rebuild the list, and SELECTED payloads touch only the button.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.adapters.CurrencyListAdapter
import com.mellavex.android.databinding.ButtonListBinding
import com.mellavex.android.model.helper.CurrencyPickerModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.screens.ItemAction

class CurrencyPickerViewHolder(
    parent: ViewGroup,
    private val onAnswer: (Int?, HelperFieldType?, String, Any) -> Unit
) :
    BindingViewHolder<ButtonListBinding>(parent, R.layout.item_helper_currency_picker) {

    /**
     * Receives selection ids from the adapter. The safe cast skips the model write for a
     * non-matching item, but the button is still re-evaluated.
     */
    private inner class CurrencySelectionListener : (Int) -> Unit {
        override fun invoke(selectedId: Int) {
            (item as? CurrencyPickerModel)?.currentId = selectedId
            updateSelected()
        }
    }

    private val currencyAdapter: CurrencyListAdapter = CurrencyListAdapter(
        parent.context,
        arrayListOf(), CurrencySelectionListener()
    )

    init {
        binding.rvItems.adapter = currencyAdapter

        // No callback fires until the adapter holds a selected currency. The unchecked cast
        // assumes a CurrencyPickerModel is bound.
        binding.btnSelect.setOnClickListener {
            (item as CurrencyPickerModel).apply {
                val id = this.id
                val fieldType = this.fieldType
                val answer = this.answer ?: ""
                currencyAdapter.getSelectedItem()?.let { selected ->
                    this@CurrencyPickerViewHolder.onAnswer(id, fieldType, answer, selected.id)
                }

            }
        }

    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    private fun updateAll(item: Any) {
        (item as CurrencyPickerModel).let {
            // The selection is restored from the model first, then the list is swapped and all
            // rows are rebound with UPDATE.
            currencyAdapter.selected =
                it.currentId
            currencyAdapter.animateTo(it.currencies)
            currencyAdapter.notifyItemRangeChanged(
                0,
                currencyAdapter.itemCount,
                ItemAction.UPDATE
            )
            updateSelected()

        }
    }


    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // UPDATE rebuilds everything, while SELECTED only recomputes the button's enabled state.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
        if (payloads.contains(ItemAction.SELECTED)) {
            updateSelected()

        }
    }

    /**
     * The button is disabled whenever getSelectedItem returns null.
     */
    private fun updateSelected() {
        binding.btnSelect.isEnabled =
            currencyAdapter.getSelectedItem() != null
    }
}
