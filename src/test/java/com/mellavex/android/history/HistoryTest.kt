package com.mellavex.android.history

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.controls.AppDatePickerView
import com.mellavex.android.screens.data.DatePeriodActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.transfers.TransferFlow.shows
import com.mellavex.android.history.HistoryFlow.tap
import com.mellavex.server.ReplacementServer
import com.mellavex.server.Transfer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 25: the history of the transfers made, and its filter
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = TransferFlow.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun listsTheTransfersAndFiltersThemByType() {
        HistoryFlow.transfer(server, Transfer.KORTI, 2, "Rahimov")
        HistoryFlow.transfer(server, Transfer.CIS, 1, "Karimova")
        HistoryFlow.transfer(server, Transfer.UZCARD, 3, "Yusupov")
        HistoryFlow.openTab("History")
        TransferFlow.run { shows("Rahimov") && shows("Karimova") && shows("Yusupov") }

        tap("Filter")
        TransferFlow.run { shows("Show results") }
        tap("Transfer to Korti Milli")
        tap("Show results")
        TransferFlow.run { shows("Rahimov") && !shows("Karimova") }
        assertFalse(shows("Yusupov"))
        assertTrue(shows("Filter (on)"))
    }

    // The custom period: a start after the end is refused; the period chosen keeps the operations made in it
    @Test
    fun filtersByACustomPeriod() {
        HistoryFlow.transfer(server, Transfer.KORTI, 2, "Rahimov", daysAgo = 10)
        HistoryFlow.transfer(server, Transfer.UZCARD, 2, "Yusupov", daysAgo = 1)
        HistoryFlow.openTab("History")
        TransferFlow.run { shows("Rahimov") && shows("Yusupov") }
        tap("Filter")
        TransferFlow.run { shows("Show results") }
        tap("All time")
        HistoryFlow.tapPopupItem("Custom period")

        val screen = TransferFlow.runUntilOn<DatePeriodActivity>()
        pickDate(screen, screen.binding.secondaryInput, "tagTo", daysAgo = 5)
        pickDate(screen, screen.binding.primaryInput, "tagFrom", daysAgo = 3)
        TransferFlow.run { shows("The start date must be before the end date.") }
        assertEquals("", screen.binding.primaryInput.text.toString())
        pickDate(screen, screen.binding.secondaryInput, "tagTo", daysAgo = 0)
        pickDate(screen, screen.binding.primaryInput, "tagFrom", daysAgo = 3)
        tap("Apply")
        TransferFlow.run { Host.current !is DatePeriodActivity || screen.isFinishing }
        TransferFlow.run { shows("Show results") && shows("From ") }
        tap("Show results")
        TransferFlow.run { shows("Yusupov") && !shows("Rahimov") }
    }

    // Taps the date field and picks the date in the dialog it opens
    private fun pickDate(screen: DatePeriodActivity, field: View, tag: String, daysAgo: Int) {
        val time = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        TransferFlow.run { screen.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        TransferFlow.run { dialog.dialog?.findViewById<AppDatePickerView>(R.id.date_picker) != null }
        dialog.dialog!!.findViewById<AppDatePickerView>(R.id.date_picker).setDate(System.currentTimeMillis() - daysAgo * 86_400_000L)
        dialog.dismiss()
        TransferFlow.run { screen.supportFragmentManager.findFragmentByTag(tag) == null }
    }
}
