package com.mellavex.android.model.info

import java.io.Serializable

// An office where transfers are paid out
data class BankModel(
    val id: Int = 0,
    val name: String? = null,
    val imageUrl: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val workingHours: String? = null,
    val enabled: Boolean = true
) : Serializable {

    val addressFormatted: String
        get() = address?.trim().orEmpty()

    val hasPhone: Boolean
        get() = !phone.isNullOrEmpty()

    val phoneFormatted: String
        get() = phone?.trim().orEmpty()

    val workingHoursFormatted: String
        get() = workingHours?.trim().orEmpty()
}
