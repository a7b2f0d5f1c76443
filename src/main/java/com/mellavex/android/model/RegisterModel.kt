package com.mellavex.android.model

import com.mellavex.android.model.utils.CountryModel

class RegisterModel {
    var countries: List<CountryModel>? = null
    var country: CountryModel? = null
    var error: String? = null
}
