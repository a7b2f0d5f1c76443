package com.mellavex.android.more

import android.os.Looper
import com.mellavex.android.Host
import com.mellavex.android.screens.LanguageActivity
import com.mellavex.android.screens.info.WebViewActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Job 37: the More tab lists its items and each leads on; here the language and the legal information
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    private val server = ReplacementServer()

    @Before
    fun start() {
        server.start()
        MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun itemsLeadToTheirScreens() {
        MoreTab.open()
        listOf("Offices", "Personal data", "Limits on transfers", "Language", "Legal information", "Send a complaint",
            "Messages", "Change phone number", "Notifications", "PIN code", "Delete the account")
            .forEach { assertTrue(it, MoreTab.shown(it)) }

        MoreTab.tap("Language")
        Host.runUntil { Host.current is LanguageActivity }
        assertTrue(Host.current is LanguageActivity)

        Host.current.finish()
        Host.controllers.removeAt(Host.controllers.size - 1)
        // the menu takes one tap at a time: the next after a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        MoreTab.tap("Legal information")
        MoreTab.wait { Host.current is WebViewActivity }
        assertTrue(Host.current.intent.getStringExtra("model")!!.endsWith("/legal"))
    }
}
