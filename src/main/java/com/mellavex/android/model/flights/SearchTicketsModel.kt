/*
 * Holds the state of a flight search form: the airports, the outbound and optional return dates,
 * passenger counts and cabin class. Its mutable fields are edited in place, and its computed
 * properties turn them into display text, view visibility flags and an AviaSearchModel request.
 * Nothing is cached, so each getter reads the current field values. Passengers, class and dates
 * stay as they were when swapDirection exchanges the airports.
 */
package com.mellavex.android.model.flights

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import com.briletec.ui.utils.string
import com.briletec.utils.ActivityUtils
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.plural
import java.io.Serializable
import java.util.Calendar

data class SearchTicketsModel(
    var departure: AirportModel? = null,
    var arrival: AirportModel? = null,
    var dateTo: Calendar? = null,
    var dateFrom: Calendar? = null,
    var hasDateFrom: Boolean = false,
    var adultCount: Int = 1,
    var childCount: Int = 0,
    var babyCount: Int = 0,
    var businessClass: Boolean = false,
) : Serializable {

    /**
     * Only the two airports trade places; both dates and all the counts are left unchanged.
     */
    fun swapDirection() {
        val temp = departure
        departure = arrival
        arrival = temp
    }

    /**
     * A missing airport gives a null code, and each date that is set becomes a Unix timestamp
     * through ActivityUtils. A false businessClass selects ECONOM, so there is no third class.
     */
    fun toAviaSearchModel(variantId: Long? = null): AviaSearchModel {
        return AviaSearchModel(
            departureCode = departure?.code,
            arrivalCode = arrival?.code,
            dateTo = dateTo?.let { ActivityUtils.getUnixTimeStamp(it) },
            dateFrom = dateFrom?.let { ActivityUtils.getUnixTimeStamp(it) },
            adultCount = adultCount,
            childCount = childCount,
            babyCount = babyCount,
            avciaClass = if (businessClass) AviaClassType.BUSINESS else AviaClassType.ECONOM,
            variantId = variantId
        )
    }

    /**
     * Unlike hasDateFrom, which only sets view visibility, this checks whether a return date is
     * actually stored.
     */
    val actualHasDateFrom: Boolean
        get() = dateFrom != null

    val dateFromVisibility
        get() = if (hasDateFrom) View.VISIBLE else View.GONE

    /**
     * This is always the opposite of dateFromVisibility, so exactly one of the two views shows.
     */
    val addDateFromVisibility
        get() = if (hasDateFrom) View.GONE else View.VISIBLE

    /**
     * Adults are always listed, even when the count is zero, while children and babies appear only
     * when their count is above zero. For example, 2 adults, 1 child, 0 babies and economy give "2
     * <adult plural>, 1 <child plural>, <economy>".
     */
    val countFormatted: StringBuilder
        get() = StringBuilder().apply {
            append(adultCount.toString())
            append(" ")
            append(R.plurals.adult.plural(approxCount = adultCount))
            if (childCount > 0) {
                append(", ")
                append(childCount.toString())
                append(" ")
                append(R.plurals.child.plural(approxCount = childCount))
            }
            if (babyCount > 0) {
                append(", ")
                append(babyCount.toString())
                append(" ")
                append(R.plurals.baby.plural(approxCount = babyCount))
            }
            append(", ")
            append(string(if (businessClass) R.string.business else R.string.economy))
        }

    val dateToFormatted: String?
        get() = dateTo?.let { AppUtils.DATE_FORMAT.format(it.time) }

    val dateToFullFormatted: String?
        get() = dateTo?.let { AppUtils.DATE_FORMAT_FULL.format(it.time) }

    val dateFromFormatted: String?
        get() = dateFrom?.let { AppUtils.DATE_FORMAT.format(it.time) }

    val dateFromFullFormatted: String?
        get() = dateFrom?.let { AppUtils.DATE_FORMAT_FULL.format(it.time) }

    val departureFormatted: String?
        get() = departure?.name

    val arrivalFormatted: String?
        get() = arrival?.name

    /**
     * The return date is not required, so a one-way search counts as ready.
     */
    val searchAvailable: Boolean
        get() = departure != null && arrival != null && dateTo != null

    val directionText: SpannableStringBuilder
        get() = SpannableStringBuilder().apply {
            // The one-character string carries an ImageSpan, so the plane icon is drawn in place
            // of the character.
            val itemSkinPlane = SpannableString("&").apply {
                setSpan(
                    ImageSpan(
                        AppHelper.context,
                        R.drawable.avia_icon_airo_small,
                        ImageSpan.ALIGN_BASELINE
                    ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Non-breaking spaces keep a multi-word airport name on one line, so a line can wrap
            // only around the icons.
            append(departureFormatted?.replace(" ", "\u00A0"))
            append(" ")
            append(itemSkinPlane)
            append(" ")
            append(arrivalFormatted?.replace(" ", "\u00A0"))
            // With a return date, a second plane icon and the departure name are added, so the
            // text reads departure, arrival, departure.
            if (actualHasDateFrom) {
                itemSkinPlane.setSpan(
                    ImageSpan(
                        AppHelper.context,
                        R.drawable.avia_icon_airo_small,
                        ImageSpan.ALIGN_BASELINE
                    ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" ")
                append(itemSkinPlane)
                append("\u00A0")
                append(departureFormatted?.replace(" ", "\u00A0"))
            }
        }

    /**
     * The names are in reverse order for the return leg, and a missing airport is written as
     * "null" by StringBuilder.append.
     */
    val directionFromTitle: String
        get() = StringBuilder()
            .append(arrival?.name)
            .append(" - ")
            .append(departure?.name)
            .toString()

    val directionToTitle: String
        get() = StringBuilder()
            .append(departure?.name)
            .append(" - ")
            .append(arrival?.name)
            .toString()
}
