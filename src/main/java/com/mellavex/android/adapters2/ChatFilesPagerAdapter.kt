/*
 * Gives a ViewPager one page per chat file and uses a holder as each page's key object.
 * instantiateItem creates a holder, adds its view to the container and binds the file at that
 * position. destroyItem removes that holder's view again.
 */
package com.mellavex.android.adapters2

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mellavex.android.adapters.holders.chat.ChatPageImageHolder
import com.mellavex.android.model.chat.ChatFileModel

class ChatFilesPagerAdapter(val items: List<ChatFileModel>) : PagerAdapter() {

    override fun getCount() = items.size

    /**
     * The pager tracks holders, so a view matches only the holder whose itemView it is.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as ChatPageImageHolder).itemView

    override fun getItemPosition(obj: Any) = items.indexOf((obj as ChatPageImageHolder).item)

    override fun instantiateItem(container: ViewGroup, position: Int) =
        ChatPageImageHolder(container).also { container.addView(it.itemView); it.update(items[position]) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView((obj as ChatPageImageHolder).itemView)
}
