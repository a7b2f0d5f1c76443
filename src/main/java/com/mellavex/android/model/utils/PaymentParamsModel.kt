package com.mellavex.android.model.utils

import java.io.Serializable

// The payment page to open: its address and the form fields to post to it
data class PaymentParamsModel(
    val url: String? = null,
    val params: Map<String, String>? = null
) : Serializable {
    fun isValid(): Boolean = !url.isNullOrEmpty()
}
