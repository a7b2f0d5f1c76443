package com.mellavex.android.more

import android.content.DialogInterface
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.MoreFragment
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.SplashActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Log out, and delete the account at the server; either asks first and starts the app again
@RunWith(RobolectricTestRunner::class)
class LogoutDeleteTest {
    private val server = ReplacementServer()
    private lateinit var user: User

    @Before
    fun start() {
        server.start()
        user = MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun logout() {
        MoreTab.open()
        MoreTab.fragment<MoreFragment>()!!.toolbar!!.menu.performIdentifierAction(R.id.action_logout, 0)
        Host.runUntil { MoreTab.shown("Log out?") }
        MoreTab.answer(DialogInterface.BUTTON_POSITIVE)
        Host.runUntil { Host.current is SplashActivity }
        assertNull(Settings.user)
        assertEquals("", Settings.pinCode)
        assertFalse(user.deleted)
    }

    @Test
    fun deleteAccount() {
        MoreTab.open()
        MoreTab.tap("Delete the account")
        Host.runUntil { MoreTab.shown("Delete your account?") }
        MoreTab.answer(DialogInterface.BUTTON_POSITIVE)
        Host.runUntil { Host.current is SplashActivity }
        assertTrue(user.deleted)
        assertNull(Settings.user)
    }

    @Test
    fun deleteNotConfirmed() {
        MoreTab.open()
        MoreTab.tap("Delete the account")
        Host.runUntil { MoreTab.shown("Delete your account?") }
        MoreTab.answer(DialogInterface.BUTTON_NEGATIVE)
        Host.runUntil(1_000) { false }
        assertFalse(user.deleted)
        assertTrue(Settings.user != null)
    }
}
