package com.mellavex.android.model.banners

import java.io.Serializable

// A banner of the main screen; for a video banner url is the video's address
data class BannerModel(
    val id: Int = 0,
    val title: String? = null,
    val text: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
) : Serializable
