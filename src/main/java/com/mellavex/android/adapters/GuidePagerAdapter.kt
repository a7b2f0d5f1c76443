/*
 * Shows one GuidePageFragment per GuidePage value, in enum order, and keeps only the current page
 * resumed.
 */
package com.mellavex.android.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellavex.android.fragments.GuidePageFragment
import com.mellavex.android.model.banners.GuidePage

class GuidePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = GuidePage.values().size

    fun getFragmentTag(viewPager: ViewPager, position: Int): String {
        return "android:switcher:${viewPager.id}:${getItemId(position)}"
    }

    /**
     * The item id is the enum ordinal, which equals the position because values() is in ordinal
     * order. That ordinal also ends the tag built by getFragmentTag.
     */
    override fun getItemId(position: Int): Long {
        return GuidePage.values()[position].ordinal.toLong()
    }

    override fun getItemPosition(obj: Any): Int {
        return GuidePage.indexOf(obj as GuidePageFragment)
    }

    override fun getItem(position: Int): GuidePageFragment {
        return GuidePage.values()[position].newInstance()
    }
}
