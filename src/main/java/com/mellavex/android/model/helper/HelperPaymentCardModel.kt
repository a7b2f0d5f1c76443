package com.mellavex.android.model.helper

// A saved card offered for the payment, shown by its masked number
data class HelperPaymentCardModel(val pan: String)
