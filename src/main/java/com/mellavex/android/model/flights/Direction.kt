package com.mellavex.android.model.flights

import java.io.Serializable

// One way of a variant: the outbound or the return flight
data class Direction(
    var directionId: Int = 0,
    val segment: Segment? = null
) : Serializable
