package com.mellavex.android.more

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.mellavex.android.services.AppFirebaseMessagingService
import org.robolectric.Robolectric
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.screens.MainActivity
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// What the More tab's tests share: a signed-in user, the main screen on its More tab, taps on what the screen shows
object MoreTab {
    const val PHONE = "+79161234567"
    const val PIN = "1357"

    // A registered user signed in on this device, as registration leaves the app: the PIN set, the app unlocked
    fun signIn(server: ReplacementServer, phone: String = PHONE): User {
        val device = Device("more-tab-device")
        server.state.devices[device.deviceId] = device
        val user = User(phone)
        server.state.users[phone] = user
        device.user = phone
        Settings.deviceToken = device.token
        Settings.user = LoginModel()
        Settings.pinCode = PIN
        Settings.isUseFingerprint = false
        Settings.isAppLocked = false
        Settings.tryingCount = 0
        Settings.block = 0L
        Settings.save()
        return user
    }

    // The main screen with the More tab chosen, as the user taps it in the bottom bar
    fun open(): Activity {
        val main = Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        Host.runUntil { tap("More"); true }
        Host.runUntil { fragments().any { it.javaClass.simpleName == "MoreFragment" && it.isResumed } }
        return main
    }

    // The fragments of the current screen, those of the tabs' hosts included
    fun fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((Host.current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
    }

    inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isVisible }

    // Runs the main thread with its clock going on (the screens' delays pass) until `done` holds
    fun wait(timeoutMs: Long = 10_000, done: () -> Boolean) {
        Host.runUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
        if (!done()) throw AssertionError("Timed out on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
    }

    // Taps the shown view with the text (or the nearest clickable view around it)
    fun tap(text: String, root: View = Host.current.window.decorView) {
        val view = find(root) { it is TextView && it.text?.toString() == text }
            ?: throw AssertionError("\"$text\" is not shown: " + Host.texts())
        // the view itself, an ancestor, or a clickable overlay beside them (a plain view or card behind or over the item)
        var node: View? = view
        while (node != null) {
            if (node.isClickable) {
                node.performClick()
                return
            }
            val parent = node.parent as? ViewGroup ?: break
            val overlay = (0 until parent.childCount).map { parent.getChildAt(it) }
                .firstOrNull { it !== node && it.isClickable && (it.javaClass == View::class.java || it is CardView) }
            if (overlay != null) {
                overlay.performClick()
                return
            }
            node = parent
        }
        view.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    // Types into the field
    fun type(view: TextView, text: String) {
        view.requestFocus()
        view.text = text
    }

    // Presses the button of the dialog shown last (an ErrorDialog's yes or no)
    fun answer(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    }

    // The push message as Firebase hands it to the app's service; gives the intent of the notification it shows
    fun notified(data: Map<String, String>): Intent {
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        bundle.putLong("google.sent_time", System.currentTimeMillis())
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
    }

    // Shown on the screen or in the dialog open over it
    fun shown(text: String) = Host.texts().contains(text) ||
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { Host.texts(it).contains(text) } == true
}
