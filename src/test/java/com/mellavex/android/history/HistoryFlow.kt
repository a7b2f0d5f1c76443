package com.mellavex.android.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import com.google.gson.JsonObject
import com.mellavex.android.Host
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.ReplacementServer
import com.mellavex.server.Transfer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the history tests share beside TransferFlow: the signed-in user's transfers made at the server, and the main
// screen opened on one of its tabs
object HistoryFlow {
    // A transfer of the user as the transfer routes keep it, made `daysAgo` days ago and in the given status
    fun transfer(server: ReplacementServer, type: Int, status: Int, lastName: String, payment: Double = 1000.0, daysAgo: Int = 0): Transfer {
        val state = server.state
        val cis = type == Transfer.CIS
        val transfer = Transfer(
            (state.transfers.maxOfOrNull { it.id } ?: 0) + 1, TransferFlow.PHONE, type,
            System.currentTimeMillis() / 1000 - daysAgo * 86_400L, payment, payment / 8, 0.0,
            "Anvar", "", lastName,
            phone = if (cis) "992900000001" else null,
            cardNumber = if (cis) null else "8600123412341234",
            country = if (cis) JsonObject().apply { addProperty("id", 2); addProperty("name", "Tajikistan"); addProperty("isoCode", "tj") } else null,
            currency = JsonObject().apply { addProperty("id", 1); addProperty("symbol", "c."); addProperty("isoCode", "TJS") },
            number = if (cis) "1234567890" else null
        )
        transfer.status = status
        state.transfers.add(transfer)
        return transfer
    }

    // The main screen, on the tab the user taps
    fun openTab(title: String) {
        Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        TransferFlow.run { TransferFlow.shows(title) }
        tap(title)
    }

    // Taps the shown view with the text: it, the nearest parent that takes taps, or a plain view laid over it (the
    // tab bar's and the lists' items)
    fun tap(text: String) {
        val view = TransferFlow.views().firstOrNull { it is TextView && it.isShown && it.text?.toString() == text }
            ?: throw AssertionError("No \"$text\" on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
        var node: View? = view
        while (node != null) {
            // a tab of a TabLayout is selected by its own click handling
            if (node.hasOnClickListeners() || node.javaClass.simpleName == "TabView") { node.performClick(); return }
            val parent = node.parent as? ViewGroup ?: break
            val overlay = (0 until parent.childCount).map { parent.getChildAt(it) }
                .firstOrNull { it !== node && it.hasOnClickListeners() && it.javaClass == View::class.java }
            if (overlay != null) { overlay.performClick(); return }
            node = parent
        }
        throw AssertionError("\"$text\" takes no taps")
    }

    // Runs the main thread until the app starts an activity the intent of which matches, and gives that intent
    // (without launching it: for what lies outside the app, or another area's screen)
    fun started(timeoutMs: Long = 10_000, match: (Intent) -> Boolean): Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = Host.nextStarted()
            if (next != null && match(next)) return next
            Thread.sleep(20)
        }
        throw AssertionError("No such activity started; the screen shows: ${Host.texts()}")
    }

    // Taps the item with the text in the popup menu shown last (appcompat's, which shows a list in a window of its own)
    fun tapPopupItem(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        for (list in roots.reversed().flatMap { TransferFlow.views(it) }.filterIsInstance<AbsListView>()) {
            val adapter = list.adapter ?: continue
            val position = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == text } ?: continue
            list.performItemClick(null, position, adapter.getItemId(position))
            return
        }
        throw AssertionError("No popup item \"$text\"")
    }
}
