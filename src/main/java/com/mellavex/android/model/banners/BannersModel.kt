package com.mellavex.android.model.banners

// The advice banners row of the main feed
data class BannersModel(val data: List<BannerModel>)
