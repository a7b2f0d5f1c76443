package com.mellavex.android.model.flights

import java.io.Serializable

// A flight of an order; the airports are found by their codes in prepare
data class AviaFlightModel(
    val departureCode: String? = null,
    val arrivalCode: String? = null
) : Serializable {

    var departure: AirportModel? = null
    var arrival: AirportModel? = null
}
