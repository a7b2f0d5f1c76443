package com.mellavex.android.more

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.databinding.CardPreOrderBinding
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.SalamCardActivity
import com.mellavex.android.screens.SalamCardPreOrderActivity
import com.mellavex.android.screens.results.ResultActivity
import com.mellavex.android.start.StartFlow
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import com.mellavex.server.sendPush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The Salam card, asked for on the More tab: its questions, then the pre-order form, filled from the profile
@RunWith(RobolectricTestRunner::class)
class SalamCardTest {
    private val server = ReplacementServer()
    private lateinit var user: User

    @Before
    fun start() {
        server.start()
        user = MoreTab.signIn(server)
        user.profile = JsonObject().apply {
            addProperty("firstName", "Rustam")
            addProperty("lastName", "Karimov")
            addProperty("birthDate", 631152000L)
            addProperty("citizenshipId", 2)
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun openForm() {
        // a push naming the More tab, the app's process started anew: its notification opens the main screen there,
        // which asks for the PIN first, then shows the card
        server.state.devices.values.single().pushToken = "fcm-token"
        RuntimeEnvironment.getApplication().onCreate()
        Host.launch(MoreTab.notified(server.sendPush(MoreTab.PHONE, "Salam card", "Order your card in the app", R.id.nav_more)!!))
        StartFlow.runFor(2_000)
        assertTrue(Host.current is PinCodeActivity)
        StartFlow.enterPin(MoreTab.PIN)
        StartFlow.run { Host.current is SalamCardActivity && MoreTab.shown("Order the card") }
        assertTrue(MoreTab.shown("What is the Salam card?"))
        MoreTab.tap("Order the card")
        Host.runUntil { Host.current is SalamCardPreOrderActivity && MoreTab.shown("Rustam") && MoreTab.shown("Tajikistan") }
    }

    private fun form(): CardPreOrderBinding =
        DataBindingUtil.findBinding(Host.current.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun preOrderReachesTheServer() {
        openForm()
        val form = form()
        MoreTab.type(form.etNextField, "Dushanbe")
        form.saveCheckBox.performClick()
        form.saveButton.performClick()
        // the card's screen again (the stack cleared down to it) and the result over it
        val result = Host.runUntil { Host.current is ResultActivity }
        assertTrue(Host.texts(result.window.decorView).contains("Your card order has been sent"))
        val order = user.cardPreOrder!!
        assertEquals("Rustam", order.get("firstName").asString)
        assertEquals("Karimov", order.get("lastName").asString)
        assertEquals("Dushanbe", order.get("pickupCity").asString)
        assertEquals(2, order.get("citizenshipId").asInt)
    }

    @Test
    fun formWithoutPickupCityIsNotSent() {
        openForm()
        form().saveButton.performClick()
        Host.runUntil(1_000) { false }
        assertTrue(Host.current is SalamCardPreOrderActivity)
        assertNull(user.cardPreOrder)
    }
}
