package com.mellavex.android.utils

import android.content.Context
import com.briletec.utils.AppHelper
import com.briletec.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    // Parses text written in format; the screens write their dates in GMT, so it is read in GMT
    fun dateOrNull(text: String?, format: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    // Whether the moment date (millis) falls on a later day than other
    fun isAfter(date: Long, other: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = date }
        val otherDay = Calendar.getInstance().apply { timeInMillis = other }
        return day.get(Calendar.YEAR) > otherDay.get(Calendar.YEAR) ||
                (day.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_YEAR) > otherDay.get(Calendar.DAY_OF_YEAR))
    }

    // Date and time (millis) at which the support chat opens, as the device shows dates
    fun getChatWorkingTime(context: Context, time: Long): String =
        android.text.format.DateUtils.formatDateTime(
            context,
            time,
            android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME
        )

    // Remaining time (millis) as hh:mm:ss, never below zero
    fun timeFromLongToString(locale: Locale, time: Long): String {
        val left = time.coerceAtLeast(0L)
        return String.format(
            locale,
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(left),
            TimeUnit.MILLISECONDS.toMinutes(left) % 60,
            TimeUnit.MILLISECONDS.toSeconds(left) % 60
        )
    }
}

fun dateOrNull(text: String?, format: String): Date? = DateUtils.dateOrNull(text, format)

// Unix time stamp (seconds) as a date in the app's date format
fun AppHelper.fromUnixTimeStampToText(timeStamp: Long): String = DATE_FORMAT.format(fromUnixTimeStamp(timeStamp).time)

// Time of a chat message (millis)
fun Utils.getHoursAndMinutes(date: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(date))

// Day of a chat message (millis), as the day separators show it
fun Utils.getDayAndMonth(date: Long): String = SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date(date))
