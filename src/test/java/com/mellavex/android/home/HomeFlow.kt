package com.mellavex.android.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.controls.BottomNavigation
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.Transfer
import com.mellavex.server.User
import com.mellavex.server.nowSeconds
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the home tests share, beside Host: a signed-in user on the replacement server, the user's stored transfers,
// the main thread run with its clock going on, and taps on what the screen shows.
object HomeFlow {
    const val PHONE = "79990001122"

    // Starts the server with a registered user signed in on this device (as after registration)
    fun start(): ReplacementServer {
        val server = ReplacementServer()
        server.start()
        val device = Device("home-test-device")
        device.user = PHONE
        server.state.devices[device.deviceId] = device
        server.state.users[PHONE] = User(PHONE)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
                android.provider.Settings.Secure.ANDROID_ID, device.deviceId)
        Settings.deviceToken = device.token
        Settings.user = LoginModel()
        Settings.language = "en"
        Settings.showGuide = false
        Settings.agreementAccepted = true
        Settings.pinCode = ""
        Settings.isAppLocked = false
        Settings.block = 0L
        Settings.isAppRated = true
        Settings.discoveryInfo.clear()
        Settings.save()
        AppUtils.unreadMessageCount = 0
        reset()
        return server
    }

    // A CIS transfer of the user in the given status (3 COMPLETED, 1 PAYMENT, 4 ERROR), paid in roubles
    fun addTransfer(server: ReplacementServer, id: Int, payment: Double, status: Int, lastName: String) {
        server.state.transfers += Transfer(id, PHONE, Transfer.CIS, nowSeconds() - id, payment, payment / 8, 0.0,
                "Ivan", "", lastName).also { it.status = status }
    }

    // The main screen, as the PIN screen opens it
    fun openMain(extras: Intent.() -> Unit = {}): MainActivity =
            Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(extras)) as MainActivity

    // What the app started: the screens of the app that are not to be opened, and what is outside the app
    val started = ArrayList<Intent>()
    var opens: (Intent) -> Boolean = { true }

    // Runs the main thread (its clock going on) until `done` holds, launching the activities the app starts and
    // closing those that finish
    fun waitFor(timeoutMs: Long = 15_000, done: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Host.controllers.filter { it.get().isFinishing }.forEach {
                Host.controllers.remove(it)
                it.pause().stop().destroy()
            }
            val next = Host.nextStarted()
            if (next != null && next.component != null && opens(next)) Host.launch(next)
            else if (next != null) started += next
            else if (done()) return Host.current
            else Thread.sleep(20)
        }
        throw AssertionError("Timed out on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
    }

    inline fun <reified T : Activity> runOn(timeoutMs: Long = 15_000, crossinline done: (T) -> Boolean = { true }): T =
        waitFor(timeoutMs) { (Host.current as? T)?.let(done) == true } as T

    fun shows(vararg texts: String) = Host.texts().let { shown -> texts.all { text -> shown.any { it.contains(text) } } }

    fun views(root: View = Host.current.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    // Taps the shown view with the text, or the nearest of its parents that takes taps
    fun tap(text: String) {
        var view: View? = views().firstOrNull { it is TextView && it.isShown && it.text?.toString() == text }
            ?: throw AssertionError("No \"$text\" on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    // Taps the tab of the main screen with the title
    fun tab(title: String) {
        val label = views().first { it is TextView && it.isShown && it.text?.toString() == title && it.parent.parent is BottomNavigation }
        (label.parent as ViewGroup).findViewById<View>(R.id.background)!!.performClick()
    }

    // The screen shown in the selected tab of the main screen
    fun tabScreen(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    fun reset() {
        started.clear()
        opens = { true }
        Host.controllers.toList().forEach { it.pause().stop().destroy() }
        Host.controllers.clear()
    }
}
