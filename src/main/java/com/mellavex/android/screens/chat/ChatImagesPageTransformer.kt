/*
 * Gives each chat image page the shared paging animation by passing every call through unchanged
 * to AppUtils.LinksMovementHolder.
 */
package com.mellavex.android.screens.chat

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mellavex.android.utils.AppUtils

object ChatImagesPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        AppUtils.LinksMovementHolder.transformPage(page, position)
    }
}
