package com.mellavex.android.support

import com.mellavex.android.transfers.TransferFlow
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.HistoryFragment
import com.mellavex.android.model.Settings
import com.mellavex.android.more.MoreTab
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.widgets.BalanceWidgetProvider
import com.mellavex.server.ReplacementServer
import com.mellavex.server.Transfer
import com.mellavex.server.nowSeconds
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
import org.robolectric.Shadows.shadowOf

// Jobs 31 and 34: a push message shows a notification that opens its tab; the home-screen widget shows the balance
@RunWith(RobolectricTestRunner::class)
class PushWidgetTest {
    private val server = ReplacementServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.controllers.clear()
        server.start()
    }

    @After
    fun stop() = TransferFlow.stop(server)

    // The notification of a push that names the history tab opens the main screen on it
    @Test
    fun pushNotificationOpensItsTab() {
        MoreTab.signIn(server)
        server.state.devices.values.single().pushToken = "fcm-token"
        val intent = MoreTab.notified(server.sendPush(MoreTab.PHONE, "Transfer sent", "Your transfer is on its way", R.id.nav_history)!!)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Your transfer is on its way", shadowOf(shadowOf(manager).allNotifications.single()).contentText)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        Host.launch(intent)
        Host.runUntil { MoreTab.fragment<HistoryFragment>() != null }
        assertTrue(MoreTab.fragment<HistoryFragment>() != null)
    }

    // A user who turned pushes off gets none, but the message stays in the history
    @Test
    fun pushesTurnedOffAreNotSent() {
        val user = MoreTab.signIn(server)
        server.state.devices.values.single().pushToken = "fcm-token"
        user.notifyPush = false
        assertNull(server.sendPush(MoreTab.PHONE, "Cashback", "Pay by QR code"))
        assertEquals(listOf("Pay by QR code"), user.pushMessages.map { it.text })
    }

    // The widget put on the home screen before sign-in offers to open the app; the home tab then hands it
    // the balance the server counts from the paid transfers
    @Test
    fun widgetShowsTheBalance() {
        Settings.user = null
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(BalanceWidgetProvider::class.java, R.layout.widget_balance)
        assertTrue(Host.texts(widgets.getViewFor(id)).contains("Open the app to see your balance"))

        MoreTab.signIn(server)
        server.state.transfers.add(Transfer(1, MoreTab.PHONE, Transfer.CIS, nowSeconds(), 1500.0, 200.0, 30.0, "A", "B", "C")
            .apply { startProcessing(0) })
        Host.launch(Intent(context, MainActivity::class.java))
        TransferFlow.run { Host.texts(widgets.getViewFor(id)).contains("Transferred in total") }

        val texts = Host.texts(widgets.getViewFor(id))
        assertTrue(texts.toString(), texts.any { it.contains("1") && it.contains("500") && it.contains("\u20BD") })
    }
}
