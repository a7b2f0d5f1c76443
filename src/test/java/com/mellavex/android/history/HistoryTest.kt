package com.mellavex.android.history

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellavex.android.Host
import com.mellavex.android.dialogs.AppDatePickerDialog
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

// The history of the transfers made, and its filter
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
        pickDate(screen, "tagTo", daysAgo = 5)
        pickDate(screen, "tagFrom", daysAgo = 3)
        TransferFlow.run { shows("The start date must be before the end date.") }
        assertEquals("", screen.binding.primaryInput.text.toString())
        pickDate(screen, "tagTo", daysAgo = 0)
        pickDate(screen, "tagFrom", daysAgo = 3)
        tap("Apply")
        TransferFlow.run { Host.current !is DatePeriodActivity || screen.isFinishing }
        TransferFlow.run { shows("Show results") && shows("From ") }
        tap("Show results")
        TransferFlow.run { shows("Yusupov") && !shows("Rahimov") }
    }

    // The date the picker of the field hands back when the user chooses it
    private fun pickDate(screen: DatePeriodActivity, tag: String, daysAgo: Int) {
        val intent = Intent(AppDatePickerDialog.ACTION_SELECT_DATE)
            .putExtra("tag", tag).putExtra("model", System.currentTimeMillis() - daysAgo * 86_400_000L)
        LocalBroadcastManager.getInstance(screen).sendBroadcast(intent)
        TransferFlow.run { true }
    }
}
