/*
 * Feeds a ViewPager with banner pages rendered by AdviceHolder, one per BannerModel in items. The
 * holder returned from instantiateItem serves as the page key, and every callback casts it back to
 * reach its view or its bound item.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mellavex.android.adapters.holders.AdviceHolder
import com.mellavex.android.model.banners.BannerModel

class BannerViewPagerAdapter(
    val context: Context,
    val items: MutableList<BannerModel>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object` as AdviceHolder).itemView
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(objectItem: Any): Int {
        // indexOf compares banners with equals. A banner that moved keeps its page at the new
        // index, and a removed banner gives POSITION_NONE.
        return items.indexOf((objectItem as AdviceHolder).item).takeIf { it >= 0 } ?: POSITION_NONE
    }

    override fun instantiateItem(parentContainer: ViewGroup, position: Int): AdviceHolder {
        val holder = AdviceHolder(parentContainer)
        parentContainer.addView(holder.itemView)
        holder.update(items[position])
        return holder
    }

    override fun destroyItem(parentContainer: ViewGroup, position: Int, objectItem: Any) {
        // Only the page view is detached here, and the adapter keeps no reference to the holder.
        parentContainer.removeView((objectItem as AdviceHolder).itemView)
    }
}
