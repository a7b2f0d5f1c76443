package com.mellavex.android.model.transfer

import java.io.Serializable

class KortiTransferCreate(
    val payment: Double = 0.0,
    val amount: Double = 0.0,
    val card: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    saveCardRef: String? = null
) : BaseTransferCreate, Serializable {
    override var cardRef: String? = saveCardRef
}
