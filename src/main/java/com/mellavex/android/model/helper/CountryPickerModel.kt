package com.mellavex.android.model.helper

import com.mellavex.android.model.utils.CountryModel

class CountryPickerModel(
    override val id: Int,
    items: List<CountryModel>,
    override val fieldType: HelperFieldType,
    text: String?,
    var selectedId: Int,
    override val scriptKey: String,
    analyticEvent: String
) : ScriptTypeProvider {

    val countries: List<CountryModel> = items

    // The user's answer shown once a country is chosen
    val answer: String? = text

    override val analyticsEvent: String = analyticEvent
}
