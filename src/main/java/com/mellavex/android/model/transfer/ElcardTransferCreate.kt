package com.mellavex.android.model.transfer

import java.io.Serializable

data class ElcardTransferCreate(
    val paidValue: Double = 0.0,
    val receiverValue: Double = 0.0,
    val cardNumber: String = "",
    val receiverFirstName: String = "",
    val receiverMiddleName: String = "",
    val receiverLastName: String = "",
    override var cardRef: String? = null
) : BaseTransferCreate, Serializable
