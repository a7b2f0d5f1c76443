package com.mellavex.android.model.flights

import java.io.Serializable

// The ticket of one passenger for one flight of an order
data class UserFlightModel(val id: Int = 0) : Serializable
