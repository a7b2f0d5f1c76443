package com.mellavex.android.model.flights

// Body of the ticket search; dates in unix seconds
data class AviaSearchModel(
    val departureCode: String?,
    val arrivalCode: String?,
    val dateTo: Long?,
    val dateFrom: Long? = null,
    val adultCount: Int = 1,
    val childCount: Int = 0,
    val babyCount: Int = 0,
    val avciaClass: AviaClassType = AviaClassType.ECONOM,
    val variantId: Long? = null
)
