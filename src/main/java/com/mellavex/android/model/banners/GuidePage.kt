package com.mellavex.android.model.banners

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mellavex.android.R
import com.mellavex.android.fragments.GuidePageFragment

// The pages of the guide shown on the first start
enum class GuidePage(
    @StringRes val titleId: Int,
    @StringRes val descrId: Int,
    @StringRes val hintId: Int?,
    @DrawableRes val imageId: Int
) {
    TRANSFERS(R.string.guide_transfers_title, R.string.guide_transfers_descr, null, R.drawable.guide_transfers),
    RATES(R.string.guide_rates_title, R.string.guide_rates_descr, null, R.drawable.guide_rates),
    SUPPORT(R.string.guide_support_title, R.string.guide_support_descr, R.string.guide_support_hint, R.drawable.guide_support);

    fun newInstance(): GuidePageFragment = GuidePageFragment.newInstance(this)

    companion object {
        // Position of the fragment's page in the pager
        fun indexOf(fragment: GuidePageFragment): Int = values().indexOf(fragment.guide)
    }
}
