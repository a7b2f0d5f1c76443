package com.mellavex.android.model.banners

import android.view.View
import androidx.annotation.StringRes
import com.mellavex.android.R

// Buttons of the guide: the last page has no skip and starts the app
class GuideModel {
    @StringRes
    var nextText: Int = R.string.next
    var skipVisibility: Int = View.VISIBLE
}
