package com.mellavex.android.model.helper

import com.mellavex.android.model.transfer.CurrencyModel

class CurrencyPickerModel(
    override val id: Int,
    items: List<CurrencyModel>,
    override val fieldType: HelperFieldType,
    text: String?,
    selectedId: Int,
    override val scriptKey: String
) : ScriptTypeProvider {

    val currencies: List<CurrencyModel> = items

    var currentId: Int = selectedId

    val answer: String? = text

    override val analyticsEvent: String = "TransferCurrency"
}
