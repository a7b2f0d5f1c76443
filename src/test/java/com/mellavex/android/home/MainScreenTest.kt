package com.mellavex.android.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.dialogs.AppMarketRateDialog
import com.mellavex.android.fragments.HistoryFragment
import com.mellavex.android.fragments.MoreFragment
import com.mellavex.android.fragments.SummaryFragment
import com.mellavex.android.fragments.TransferFragment
import com.mellavex.android.home.HomeFlow.waitFor
import com.mellavex.android.home.HomeFlow.runOn
import com.mellavex.android.home.HomeFlow.shows
import com.mellavex.android.home.HomeFlow.tab
import com.mellavex.android.home.HomeFlow.tabScreen
import com.mellavex.android.home.HomeFlow.tap
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.info.BannerActivity
import com.mellavex.server.ChatMessage
import com.mellavex.server.ReplacementServer
import com.mellavex.server.nowSeconds
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The main screen with its tabs, the unread messages badge, the popup banner and the prompt to rate the app
// a tall screen, which shows the whole home feed
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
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

    // After the PIN the main screen opens on the home tab, its badge counting the support's unread answers; each tab
    // opens its screen
    @Test
    fun pinOpensTheTabs() {
        server.state.chatSessions[HomeFlow.PHONE] = "home-chat"
        server.state.chat("home-chat").messages += listOf(1, 2, 3).map {
            ChatMessage(it, "Answer $it", nowSeconds(), false, "Operator", "OP", listOf(), null, if (it == 1) 1 else 0)
        }
        Settings.pinCode = "2580"
        Settings.save()
        Host.launchApp()
        val pin = runOn<PinCodeActivity>()
        listOf(pin.binding.digit2, pin.binding.digit5, pin.binding.digit8, pin.binding.digit10).forEach { it.performClick() }

        val main = runOn<MainActivity> { tabScreen(it) is SummaryFragment && shows("Services") }
        assertTrue(shows("Home", "Transfer", "History", "More"))
        waitFor { badge(main).isShown }
        assertEquals("2", badge(main).text.toString())

        tab("History")
        waitFor { tabScreen(main) is HistoryFragment }
        tab("More")
        waitFor { tabScreen(main) is MoreFragment }
        tab("Transfer")
        waitFor { tabScreen(main) is TransferFragment }
        tab("Home")
        waitFor { tabScreen(main) is SummaryFragment && shows("Services") }
    }

    // A popup banner of the server is shown over the main screen; a user who has made a transfer is then asked
    // to rate the app, and the store page opens
    @Test
    fun popupBannerAndRatePrompt() {
        popup()
        HomeFlow.addTransfer(server, 1, 1000.0, 3, "Petrov")
        Settings.isAppRated = false
        HomeFlow.openMain()

        runOn<BannerActivity> { shows("Cards for the whole family") }
        tap(Host.current.getString(R.string.ok))
        val main = runOn<MainActivity> { rateDialog(it) != null }
        tapInDialog(rateDialog(main)!!, Host.current.getString(R.string.rate_app))
        waitFor { HomeFlow.started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("market://details?id=com.mellavex.android", HomeFlow.started.last { it.action == Intent.ACTION_VIEW }.dataString)
        assertTrue(Settings.isAppRated)
    }

    // The popup banner and the rate prompt come once; a user without transfers is not asked to rate the app
    @Test
    fun bannerAndPromptOnlyOnce() {
        popup()
        Settings.isAppRated = false
        HomeFlow.openMain()
        runOn<BannerActivity>()
        tap(Host.current.getString(R.string.ok))
        val first = runOn<MainActivity> { shows("Services") }
        assertEquals(null, rateDialog(first))

        HomeFlow.addTransfer(server, 1, 1000.0, 3, "Petrov")
        HomeFlow.reset()
        val second = HomeFlow.openMain()
        waitFor { rateDialog(second) != null }
        assertFalse(Host.controllers.any { it.get() is BannerActivity })
        tapInDialog(rateDialog(second)!!, Host.current.getString(R.string.not_now))

        HomeFlow.reset()
        val third = HomeFlow.openMain()
        waitFor { tabScreen(third) is SummaryFragment && shows("Services") }
        assertEquals(null, rateDialog(third))
        assertFalse(Host.controllers.any { it.get() is BannerActivity })
    }

    private fun popup() {
        server.state.banners.getAsJsonArray("POPUP").add(JsonParser.parseString(
                """{"id": 21, "title": "Cards for the whole family", "text": "Order a Salam card in the app"}"""))
    }

    private fun badge(main: MainActivity): TextView =
        HomeFlow.views(main.binding.bottomNavigation).filterIsInstance<TextView>().first { it.id == R.id.tv_badge }

    private fun rateDialog(main: MainActivity) =
        (main.supportFragmentManager.fragments.firstOrNull { it is AppMarketRateDialog } as DialogFragment?)?.dialog?.takeIf { it.isShowing }

    private fun tapInDialog(dialog: android.app.Dialog, text: String) {
        HomeFlow.views(dialog.window!!.decorView).first { it is TextView && it.text?.toString() == text }.performClick()
    }
}
