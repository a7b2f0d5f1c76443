package com.mellavex.android.support

import com.mellavex.android.transfers.TransferFlow
import android.widget.CompoundButton
import com.mellavex.android.Host
import com.mellavex.android.more.MoreTab
import com.mellavex.android.screens.SendClaimActivity
import com.mellavex.android.screens.results.ClaimSentSuccessActivity
import com.mellavex.server.PushMessage
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs 30, 32, 33: from the More tab, a complaint, the push setting and the history of push messages
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val server = ReplacementServer()
    private lateinit var user: User

    @Before
    fun start() {
        Host.controllers.clear()
        server.start()
        user = MoreTab.signIn(server)
    }

    @After
    fun stop() = TransferFlow.stop(server)

    private fun openClaim(): SendClaimActivity {
        MoreTab.open()
        MoreTab.tap("Send a complaint")
        return Host.runUntil { Host.current is SendClaimActivity } as SendClaimActivity
    }

    // The complaint reaches the server and the success screen follows
    @Test
    fun complaintReachesTheServer() {
        val claim = openClaim()
        MoreTab.type(claim.binding.etMessage, "The transfer took three days")
        claim.binding.btnSend.performClick()
        Host.runUntil { Host.current is ClaimSentSuccessActivity }

        assertTrue(Host.current is ClaimSentSuccessActivity)
        assertTrue(MoreTab.shown("Your complaint is sent"))
        assertEquals(listOf("The transfer took three days"), user.claims.map { it.text })
    }

    // An empty complaint is refused: the form stays, the server keeps nothing
    @Test
    fun emptyComplaintIsRefused() {
        val claim = openClaim()
        MoreTab.type(claim.binding.etMessage, "   ")
        claim.binding.btnSend.performClick()
        Host.runUntil(3_000) { Host.current is ClaimSentSuccessActivity }

        assertTrue(Host.current is SendClaimActivity)
        assertTrue(user.claims.isEmpty())
    }

    // The switch shows the server's setting, and turning it on changes it there
    @Test
    fun pushSettingFollowsTheServer() {
        user.notifyPush = false
        MoreTab.open()
        MoreTab.tap("Notifications")
        val switch = Host.runUntil {
            (MoreTab.find(Host.current.window.decorView) { it is CompoundButton && it.text == "Push notifications" }) != null
        }.let { MoreTab.find(it.window.decorView) { v -> v is CompoundButton && v.text == "Push notifications" } as CompoundButton }
        TransferFlow.run(2_000) { !switch.isChecked }
        assertFalse(switch.isChecked)

        switch.performClick()
        TransferFlow.run { user.notifyPush }
        assertTrue(user.notifyPush)
    }

    // The messages the server sent, newest first
    @Test
    fun pushHistoryShowsTheServersMessages() {
        user.pushMessages.add(PushMessage(1, "New rates", "The rate of the som went up", 1_700_000_000))
        user.pushMessages.add(PushMessage(2, "Cashback", "Pay by QR code and get 2% back", 1_700_100_000))
        MoreTab.open()
        MoreTab.tap("Messages")
        TransferFlow.run { MoreTab.shown("The rate of the som went up") }

        val texts = Host.texts()
        assertTrue(texts.toString(), texts.indexOf("Pay by QR code and get 2% back") in 0 until texts.indexOf("The rate of the som went up"))
        assertTrue(texts.contains("Cashback"))
    }
}
