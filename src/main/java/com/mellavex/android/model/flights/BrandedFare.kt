package com.mellavex.android.model.flights

import java.io.Serializable

// The fare family of a variant
data class BrandedFare(val name: String? = null) : Serializable {

    val labelFormatted: CharSequence
        get() = name.orEmpty()
}
