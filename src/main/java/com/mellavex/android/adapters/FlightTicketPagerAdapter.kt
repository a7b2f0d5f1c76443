/*
 * Pages through a mutable list of UserFlightModel flights with one FlightTicketFragment each, and
 * keeps only the current page resumed. Each fragment carries its flight under the "model" key, and
 * getItemPosition reads it back.
 */
package com.mellavex.android.adapters

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briletec.utils.ActivityUtils
import com.mellavex.android.fragments.FlightTicketFragment
import com.mellavex.android.model.flights.UserFlightModel

@SuppressLint("WrongConstant")
class FlightTicketPagerAdapter(
    fm: FragmentManager,
    val items: MutableList<UserFlightModel>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = items.size

    /**
     * Rebuilds the "android:switcher" tag that FragmentPagerAdapter gives its fragments, from the
     * pager id and the flight-based item id.
     */
    fun getFragmentTag(viewPager: ViewPager, position: Int): String {
        return "android:switcher:${viewPager.id}:${getItemId(position)}"
    }

    /**
     * The item id is the flight id, so a fragment stays tied to its flight even after the flight
     * moves to another index.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    /**
     * Returns the index whose flight id matches the fragment's model. It returns POSITION_NONE
     * when the model or id is missing or the flight has been removed, which lets the pager drop
     * that page.
     */
    override fun getItemPosition(obj: Any): Int {
        val args = (obj as FlightTicketFragment).arguments
        val model = ActivityUtils.getObject<UserFlightModel>(args, "model")
        val id = model?.id
        for ((i, item) in items.withIndex()) {
            if (id != null && item.id == id) {
                return i
            }
        }
        return POSITION_NONE
    }

    override fun getItem(position: Int): FlightTicketFragment {
        return FlightTicketFragment().apply {
            arguments = ActivityUtils.bundle(
                "model" to items[position]
            )
        }
    }
}
