package com.mellavex.android.more

import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.screens.LanguageActivity
import com.mellavex.android.screens.info.WebViewActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The More tab lists its items and each leads on; here the legal information and the language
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

        MoreTab.tap("Legal information")
        MoreTab.wait { Host.current is WebViewActivity }
        assertTrue(Host.current.intent.getStringExtra("model")!!.endsWith("/legal"))
    }

    // With Русский chosen, the screens read in Russian, and the user, Russian-speaking without operations, is
    // offered the helper for a CIS transfer
    @Test
    fun russianReadsInRussianAndOffersTheHelper() {
        MoreTab.open()
        MoreTab.tap("Language")
        MoreTab.wait { Host.current is LanguageActivity && MoreTab.shown("Русский") }
        MoreTab.tap("Русский")
        MoreTab.wait { Host.current is MainActivity && MoreTab.shown("Главная") }
        assertTrue(listOf("Перевод", "История", "Ещё").all { MoreTab.shown(it) })

        MoreTab.tap("Перевод")
        MoreTab.wait { runCatching { TransferFlow.menuTexts().first().substringBefore(" / ") == "Перевод в страны СНГ" }.getOrDefault(false) }
        TransferFlow.choose(TransferType.CIS)
        MoreTab.wait { MoreTab.find(Host.current.window.decorView) { it.id == R.id.second_card } != null }
    }
}
