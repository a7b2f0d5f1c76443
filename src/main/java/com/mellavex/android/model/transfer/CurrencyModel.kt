package com.mellavex.android.model.transfer

import java.io.Serializable

data class CurrencyModel(
    val id: Int = 0,
    val name: String? = null,
    val fullName: String? = null,
    val symbol: String? = null,
    val isoCode: String? = null
) : Serializable {

    companion object {
        // The server lists only foreign currencies; the rouble is added by the app
        fun buildRub() = CurrencyModel(name = "RUB", fullName = "Russian rouble", symbol = "\u20BD", isoCode = "RUB")
    }
}
