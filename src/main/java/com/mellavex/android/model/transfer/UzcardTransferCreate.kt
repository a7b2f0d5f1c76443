package com.mellavex.android.model.transfer

import java.io.Serializable

data class UzcardTransferCreate(
    val payment: Double = 0.0,
    val amount: Double = 0.0,
    val cardNumber: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    override var cardRef: String? = null
) : BaseTransferCreate, Serializable
