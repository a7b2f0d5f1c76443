package com.mellavex.android.model.flights

import java.io.Serializable

// The ticket of one passenger for one flight of an order: the passenger's name as on the ticket, and the flight
data class UserFlightModel(
    val id: Int = 0,
    val passengers: String? = null,
    val segment: Segment? = null
) : Serializable
