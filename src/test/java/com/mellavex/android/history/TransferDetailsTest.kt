package com.mellavex.android.history

import android.content.ClipboardManager
import android.content.Context
import com.mellavex.android.Host
import com.mellavex.android.fragments.SummaryFragment
import com.mellavex.android.home.HomeFlow
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.chat.ChatActivity
import com.mellavex.android.screens.transfers.CisTransferHandlerActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.transfers.TransferFlow.shows
import com.mellavex.android.history.HistoryFlow.tap
import com.mellavex.server.ReplacementServer
import com.mellavex.server.Transfer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A transfer's details from the history, with their actions
@RunWith(RobolectricTestRunner::class)
class TransferDetailsTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = TransferFlow.start()
    }

    @After
    fun stop() = server.shutdown()

    // A CIS transfer ready to be issued: its control number is copied, its receipt opened, a refund asked (the shared
    // receipt picture is drawn at the laid-out size of the receipt, which Robolectric's legacy graphics give as 0)
    @Test
    fun readyTransferNumberReceiptRefund() {
        HistoryFlow.transfer(server, Transfer.CIS, 2, "Karimova")
        HistoryFlow.openTab("History")
        TransferFlow.run { shows("Karimova") }
        tap("Karimova Anvar")
        TransferFlow.run { shows("No. 123-456-789-0") }

        val number = "No. 123-456-789-0"
        tap(number)
        HistoryFlow.tapPopupItem("Copy")
        val clipboard = Host.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap("Receipt")
        val receipt = HistoryFlow.started { it.component?.className == TransferSuccessActivity::class.java.name }
        assertTrue(receipt.getBooleanExtra("mode", false))

        tap("Refund")
        HistoryFlow.started { it.component?.className == ChatActivity::class.java.name }
    }

    // A completed transfer is repeated: its kind's screen opens with it
    @Test
    fun completedTransferIsRepeated() {
        HistoryFlow.transfer(server, Transfer.CIS, 3, "Karimova")
        HistoryFlow.openTab("History")
        TransferFlow.run { shows("Karimova") }
        tap("Karimova Anvar")
        TransferFlow.run { shows("Repeat the transfer") }
        tap("Repeat the transfer")
        val screen = HistoryFlow.started { it.component?.className == CisTransferHandlerActivity::class.java.name }
        assertTrue(screen.hasExtra("model"))

        // the tap was the History tab's alone: the home tab still shows its summary
        tap("Home")
        TransferFlow.run { HomeFlow.tabScreen(Host.current as MainActivity) is SummaryFragment && shows("Services") }
    }
}
