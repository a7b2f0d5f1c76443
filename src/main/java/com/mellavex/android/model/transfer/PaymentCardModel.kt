package com.mellavex.android.model.transfer

import java.io.Serializable

// A payment card saved on the server after a payment
data class PaymentCardModel(
    val ref: String? = null,
    val name: String? = null,
    val pan: String? = null
) : Serializable
