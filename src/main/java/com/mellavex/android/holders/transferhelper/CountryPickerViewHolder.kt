/*
 * Binds a country-picker item whose nested list shows the model's countries. When the adapter
 * reports a chosen id, the holder stores it in the model's selectedId and re-checks the select
 * button. Pressing the button passes the model's id, its field type, its answer (an empty string
 * when null) and the selected country's id to onAnswer. A full bind or an UPDATE payload reloads
 * the list, and a SELECTED payload refreshes only the button.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.adapters.ItemInfoListAdapter
import com.mellavex.android.databinding.ButtonRecyclerBinding
import com.mellavex.android.model.helper.CountryPickerModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.screens.ItemAction

class CountryPickerViewHolder(
    parent: ViewGroup,
    private val onAnswer: (Int?, HelperFieldType?, String, Any) -> Unit
) :
    BindingViewHolder<ButtonRecyclerBinding>(parent, R.layout.item_helper_country_picker) {

    /**
     * Given to the adapter as its selection callback. The id is written only when the bound item
     * really is a CountryPickerModel, and the button state is refreshed either way.
     */
    private inner class CountrySelectionListener : (Int) -> Unit {
        override fun invoke(selectedId: Int) {
            (item as? CountryPickerModel)?.let {
                it.selectedId = selectedId
            }
            updateSelected()
        }
    }

    private val countryAdapter: ItemInfoListAdapter = ItemInfoListAdapter(
        parent.context,
        arrayListOf(), CountrySelectionListener()
    )

    init {
        binding.rvItems.adapter = countryAdapter

        // The cast here is unchecked. If the adapter has no selected item, nothing is reported,
        // which matches the disabled button.
        binding.btnSelect.setOnClickListener {
            (item as CountryPickerModel).apply {
                val id = this.id
                val fieldType = this.fieldType
                val answer = this.answer ?: ""
                countryAdapter.getSelectedItem()?.let { selected ->
                    this@CountryPickerViewHolder.onAnswer(id, fieldType, answer, selected.id)
                }

            }
        }

    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)

    }

    private fun updateAll(item: Any) {
        (item as CountryPickerModel).let {
            // The model's stored id is handed to the adapter before the list is replaced. Every
            // row from 0 to itemCount is then rebound with the UPDATE payload.
            countryAdapter.selected =
                it.selectedId
            countryAdapter.animateTo(it.countries)
            countryAdapter.notifyItemRangeChanged(
                0,
                countryAdapter.itemCount,
                ItemAction.UPDATE
            )
            updateSelected()

        }
    }


    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Both checks run independently, so a payload list holding UPDATE and SELECTED refreshes
        // the button twice.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
        if (payloads.contains(ItemAction.SELECTED)) {
            updateSelected()

        }
    }

    /**
     * The button is enabled exactly while the adapter reports a selection.
     */
    private fun updateSelected() {
        binding.btnSelect.isEnabled =
            countryAdapter.getSelectedItem() != null
    }
}
