package com.mellavex.android.more

import com.briletec.ui.controls.SwitchEx
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.ChangePinFragment
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The PIN settings: a new PIN after the current one, and the fingerprint sign-in
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    private val server = ReplacementServer()

    @Before
    fun start() {
        server.start()
        MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    private fun openPinScreen() {
        MoreTab.open()
        MoreTab.tap("PIN code")
        Host.runUntil { MoreTab.fragment<ChangePinFragment>() != null }
        MoreTab.tap("Change the PIN code")
        Host.runUntil { Host.current is PinCodeActivity }
    }

    private fun enter(pin: String) {
        pin.forEach { MoreTab.tap(it.toString()) }
        Host.runUntil(1_000) { false }
    }

    @Test
    fun newPinAfterTheCurrentOne() {
        openPinScreen()
        enter(MoreTab.PIN)
        MoreTab.wait { MoreTab.shown("Enter a new PIN code") }
        enter("2468")
        enter("2468")
        MoreTab.wait { Settings.pinCode == "2468" }
        assertEquals("2468", Settings.pinCode)
    }

    @Test
    fun wrongCurrentPinKeepsThePin() {
        openPinScreen()
        enter("0000")
        assertTrue(MoreTab.shown("Wrong PIN. Attempts left: 3"))
        assertEquals(MoreTab.PIN, Settings.pinCode)
    }

    @Test
    fun fingerprintSwitch() {
        MoreTab.open()
        MoreTab.tap("PIN code")
        Host.runUntil { MoreTab.fragment<ChangePinFragment>() != null }
        Host.current.findViewById<SwitchEx>(R.id.switch_view).performClick()
        assertTrue(Settings.isUseFingerprint)
    }
}
