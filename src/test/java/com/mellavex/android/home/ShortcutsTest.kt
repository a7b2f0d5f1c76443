package com.mellavex.android.home

import androidx.core.content.pm.ShortcutManagerCompat
import com.google.gson.JsonParser
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.TransferFragment
import com.mellavex.android.home.HomeFlow.waitFor
import com.mellavex.android.home.HomeFlow.tabScreen
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.ShortcutType
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.QrCodeReaderActivity
import com.mellavex.android.screens.chat.ChatActivity
import com.mellavex.android.screens.info.BannerActivity
import com.mellavex.android.start.StartFlow
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

// The app's launcher shortcuts, added when the app starts for a registered user, open what they name
// a tall screen, which shows the whole home feed
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {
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
    fun shortcutsOpenWhatTheyName() {
        Host.launchApp()
        val context = RuntimeEnvironment.getApplication()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).associateBy { it.id }
        assertEquals(mapOf(
            "transfer" to MainActivity::class.java.name,
            "support" to ChatActivity::class.java.name,
            "qr_code" to QrCodeReaderActivity::class.java.name
        ), shortcuts.mapValues { it.value.intent.component!!.className })

        // the transfer shortcut opens the main screen on the transfer tab
        HomeFlow.reset()
        val main = Host.launch(shortcuts.getValue("transfer").intent) as MainActivity
        waitFor { tabScreen(main) is TransferFragment }
    }

    // After an unlock the app's process ends before the lock's five minutes: the shortcut that starts it again asks
    // for the PIN first, as the launcher's start does; the server's popup banner comes after the PIN, once
    @Test
    fun shortcutAfterARestartAsksForThePin() {
        server.state.banners.getAsJsonArray("POPUP").add(JsonParser.parseString(
                """{"id": 21, "title": "Cards for the whole family", "text": "Order a Salam card in the app"}"""))
        Settings.pinCode = "2580"
        Settings.save()
        RuntimeEnvironment.getApplication().onCreate()
        val main = Host.launch(ShortcutType.TRANSFER.build().intent) as MainActivity
        // the banner is given while the PIN screen stays in front
        StartFlow.run { server.state.bannersShown.isNotEmpty() }
        StartFlow.runFor(1_000)
        val pin = Host.current as PinCodeActivity
        listOf(pin.binding.digit2, pin.binding.digit5, pin.binding.digit8, pin.binding.digit10).forEach { it.performClick() }
        StartFlow.runUntilOn<BannerActivity> { HomeFlow.shows("Cards for the whole family") }
        HomeFlow.tap(Host.current.getString(R.string.ok))
        StartFlow.run { Host.current === main && tabScreen(main) is TransferFragment }
        assertTrue(Host.controllers.none { it.get() is BannerActivity })
    }
}
