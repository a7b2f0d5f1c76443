/*
 * Feeds a ViewPager with banner pages, one VideoHolder per BannerModel. The holder returned from
 * instantiateItem is the page key, so isViewFromObject, getItemPosition and destroyItem each cast
 * it back to VideoHolder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mellavex.android.adapters.holders.VideoHolder
import com.mellavex.android.model.banners.BannerModel

class BannerPagerAdapter(val context: Context, val items: MutableList<BannerModel>) : PagerAdapter() {
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === (o as VideoHolder).itemView
    }

    override fun getCount() = items.size
    /**
     * Looks up the holder's banner in the current list. A banner that is no longer present gives
     * POSITION_NONE, so the pager drops that page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any) = items.indexOf((obj as VideoHolder).item).takeIf { it >= 0 } ?: POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): VideoHolder {
        val holder = VideoHolder(container)
        container.addView(holder.itemView)
        holder.update(items[position])
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as VideoHolder).itemView)
    }
}
