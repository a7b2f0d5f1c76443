/*
 * Holds serializable input for creating a transfer: country and currency ids, amounts, recipient
 * name and phone, and card reference.
 */
package com.mellavex.android.model.transfer

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument construction is possible.
 */
data class CisTransferCreate(
    val countryId: Int = 0,
    val currencyId: Int = 0,
    var amount: Double = 0.0,
    var payment: Double = 0.0,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    override var cardRef: String? = null,
    val creationType: CreationType = CreationType.GENERAL
) : BaseTransferCreate, Serializable
