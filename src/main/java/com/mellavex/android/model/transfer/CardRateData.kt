package com.mellavex.android.model.transfer

import java.io.Serializable

// Country and currency that the rates of a card transfer are asked for
data class CardRateData(val countryId: Int, val currency: CurrencyModel) : Serializable
