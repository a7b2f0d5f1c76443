package com.mellavex.android.home

import android.widget.TextView
import com.mellavex.android.Host
import com.mellavex.android.R
import app.ui.datepicker.ErrorDialog
import com.mellavex.android.fragments.HistoryFragment
import com.mellavex.android.fragments.SummaryFragment
import com.mellavex.android.fragments.TransferFragment
import com.mellavex.android.home.HomeFlow.waitFor
import com.mellavex.android.home.HomeFlow.shows
import com.mellavex.android.home.HomeFlow.tabScreen
import com.mellavex.android.home.HomeFlow.tap
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home tab, with the balance, the banners, the users count, the services, the videos and the recent
// operations the server computed
// a tall screen, which shows the whole home feed
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class HomeSummaryTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = HomeFlow.start()
    }

    @After
    fun tearDown() {
        HomeFlow.reset()
        server.shutdown()
    }

    @Test
    fun homeShowsWhatTheServerComputed() {
        HomeFlow.addTransfer(server, 1, 1500.0, 3, "Petrov")
        HomeFlow.addTransfer(server, 2, 2500.0, 3, "Sidorov")
        HomeFlow.addTransfer(server, 3, 700.0, 1, "Karimov")
        val main = HomeFlow.openMain()
        waitFor { shows("Karimov") }

        // the paid transfers only, in roubles
        assertTrue(shows("4 000 ₽", "Refund"))
        assertTrue(shows("Transfers to Korti Milli cards", "Send money to Tajikistan in a minute"))
        // the users the server keeps added to its base count
        assertTrue(Host.texts().any { it.filter(Char::isDigit) == "250001" })
        assertTrue(shows("Make a transfer", "Buy air tickets"))
        assertTrue(shows("How to make a transfer", "Petrov", "Sidorov"))
        // the video card's heading is the video's title, its text under it
        val (title, text) = listOf("How to make a transfer", "A transfer to a card in three steps")
            .map { line -> HomeFlow.views().first { it is TextView && it.text.toString() == line } as TextView }
        assertTrue(title.y < text.y && title.textSize > text.textSize)

        // "Make a transfer" goes to the transfer tab, "All operations" to the history
        tap("Make a transfer")
        waitFor { tabScreen(main) is TransferFragment }
        HomeFlow.tab("Home")
        waitFor { tabScreen(main) is SummaryFragment && shows("All operations") }
        tap("All operations")
        waitFor { tabScreen(main) is HistoryFragment }
    }

    // Without a paid transfer there is no balance to show and nothing to refund; an unpaid one is listed
    @Test
    fun noBalanceWithoutPaidTransfers() {
        HomeFlow.addTransfer(server, 1, 900.0, 1, "Karimov")
        HomeFlow.addTransfer(server, 2, 400.0, 4, "Rahimov")
        HomeFlow.openMain()
        waitFor { shows("Karimov", "Rahimov") }
        assertFalse(shows("Refund"))
        assertFalse(shows("₽"))
    }

    // Air tickets the server has switched off: the service says why and opens nothing
    @Test
    fun disabledServiceTellsWhy() {
        server.state.config.addProperty("disableAviaOrders", true)
        server.state.config.addProperty("disableAviaOrdersText", "Tickets are not sold today")
        val main = HomeFlow.openMain()
        waitFor { shows("Buy air tickets") }
        tap("Buy air tickets")
        waitFor { main.supportFragmentManager.fragments.any { it is ErrorDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        val texts = HomeFlow.views(dialog.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Tickets are not sold today" in texts)
        assertEquals(0, HomeFlow.started.size)
        assertTrue(Host.current === main)
    }
}
