package com.mellavex.android.model.banners

// The video banners row of the main feed
data class VideosModel(val data: List<BannerModel>)
