package com.mellavex.android.model.info

import java.io.Serializable

data class CitiesModel(val items: MutableList<CityModel> = ArrayList()) : Serializable
