package com.mellavex.android.more

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.Host
import com.mellavex.android.dialogs.DisabledFunctionalDialog
import com.mellavex.android.screens.MainActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A function the server's config switches off is not opened: the notice, or the config's text when it has one
@RunWith(RobolectricTestRunner::class)
class DisabledFunctionTest {
    private val server = ReplacementServer()

    @Before
    fun start() {
        server.start()
        MoreTab.signIn(server)
        server.state.config.addProperty("disableCards", true)
    }

    @After
    fun stop() = server.shutdown()

    private fun askForCard() {
        MoreTab.open()
        Host.current.sendLocalBroadcast(Intent("currency.salam.android.ACTION_SHOW_SALAM_CARD"))
    }

    private fun notice() = (Host.current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DisabledFunctionalDialog>().firstOrNull()

    @Test
    fun noticeInsteadOfTheCard() {
        askForCard()
        Host.runUntil { notice() != null }
        assertTrue(Host.current is MainActivity)
        assertTrue(MoreTab.shown("This function is not available now"))

        MoreTab.tap("OK", notice()!!.dialog!!.window!!.decorView)
        Host.runUntil { notice() == null }
        assertTrue(Host.current is MainActivity)
    }

    @Test
    fun configTextInsteadOfTheCard() {
        server.state.config.addProperty("disableCardsText", "Cards are not issued this month")
        askForCard()
        Host.runUntil { MoreTab.shown("Cards are not issued this month") }
        assertTrue(Host.current is MainActivity)
        assertTrue(notice() == null)
    }
}
