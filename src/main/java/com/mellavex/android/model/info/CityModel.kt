package com.mellavex.android.model.info

import java.io.Serializable

data class CityModel(
    override val id: Int = 0,
    override val name: String? = null
) : ItemInfo, Serializable {
    override val imageUrl: String?
        get() = null
}
