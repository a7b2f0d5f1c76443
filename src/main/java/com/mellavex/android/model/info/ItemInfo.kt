package com.mellavex.android.model.info

import android.view.View

// An item of the simple picker lists (countries, cities, languages)
interface ItemInfo {
    val id: Int
    val name: String?
    val imageUrl: String?

    // a short code shown before the name
    val code: String?
        get() = null

    val imageVisibility: Int
        get() = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
}
