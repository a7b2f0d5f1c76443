package com.mellavex.android.model.flights

import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

data class AirportModel(
    val id: Int = 0,
    val code: String? = null,
    val name: String? = null,
    val country: CountryModel? = null,
    val available: Boolean? = null
) : Serializable
