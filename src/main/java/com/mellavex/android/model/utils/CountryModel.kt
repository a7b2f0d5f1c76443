package com.mellavex.android.model.utils

import com.mellavex.android.model.info.ItemInfo
import java.io.Serializable

data class CountryModel(
    override val id: Int = 0,
    override val name: String? = null,
    // lower case, e.g. "ru"
    val isoCode: String? = null,
    var phoneCode: String? = null,
    override val imageUrl: String? = null
) : ItemInfo, Serializable {
    override val code: String?
        get() = phoneCode
}
