package com.mellavex.android.model.flights

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.mellavex.android.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// A flight; dates are the local times of the airports sent as unix seconds, duration in minutes, baggage in kg
data class Segment(
    val flightNumber: String? = null,
    val airline: String? = null,
    val airlineImage: String? = null,
    val departureCityName: String? = null,
    val arrivalCityName: String? = null,
    val departureAirportName: String? = null,
    val arrivalAirportName: String? = null,
    val departureDate: Long = 0L,
    val arrivalDate: Long = 0L,
    val duration: Int = 0,
    val seatsCount: Int = 0,
    val baggage: Int = 0
) : Serializable {

    val departureTimeFormatted: String
        get() = format(TIME_FORMAT, departureDate)

    val arrivalTimeFormatted: String
        get() = format(TIME_FORMAT, arrivalDate)

    val departureDateFormatted: String
        get() = format(DATE_FORMAT, departureDate)

    val checkedDepartureTimeFormatted: StringBuilder
        get() = StringBuilder(format(DATE_FORMAT, departureDate)).append(", ").append(departureTimeFormatted)

    val checkedArrivalDateFormatted: StringBuilder
        get() = StringBuilder(format(DATE_FORMAT, arrivalDate)).append(", ").append(arrivalTimeFormatted)

    val checkSummaryDescr: StringBuilder
        get() = StringBuilder(airline.orEmpty()).apply {
            if (!flightNumber.isNullOrEmpty()) {
                if (isNotEmpty()) append(", ")
                append(flightNumber)
            }
        }

    val sitCountFormatted: String
        get() = string(R.string.avia_seats_left, seatsCount)

    val baggageDescr: String
        get() = if (baggage > 0) string(R.string.avia_baggage_kg, baggage) else string(R.string.avia_no_baggage)

    val baggagePic: Drawable
        get() = drawable(if (baggage > 0) R.drawable.avia_icon_baggage else R.drawable.avia_icon_no_baggage)

    val durationFormatted: String
        get() = string(R.string.avia_duration, duration / 60, duration % 60)

    val durationInWay: String
        get() = string(R.string.avia_in_way, durationFormatted)

    private fun format(pattern: String, seconds: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(seconds * 1000))

    companion object {
        private const val TIME_FORMAT = "HH:mm"
        private const val DATE_FORMAT = "d MMM"
    }
}
