package com.mellavex.android.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavex.android.Host
import com.mellavex.android.screens.BaseActivity
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.server.Device
import com.mellavex.server.User
import com.mellavex.server.ReplacementServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.reflect.KClass

// What the start and registration tests share, beside Host: a fresh install with the replacement server, the main
// thread run with its clock going on (the app waits on delays), activities that finish taken off the host,
// the screen's views found by their text.
object StartFlow {
    lateinit var server: ReplacementServer

    // A fresh install: no settings kept, no screens, the server started
    fun start(): ReplacementServer {
        closeScreens()
        // a new process: no activity started yet
        BaseActivity::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(null, 0)
        BaseActivity::class.java.getDeclaredField("isInBackground").apply { isAccessible = true }.setBoolean(null, false)
        with(Settings) {
            showGuide = true; smsTime = -1L; pinCode = ""; ratesStartTime = -1L; language = null; user = null
            userName = null; block = 0L; deviceToken = null; pushToken = null; isUseFingerprint = false
            tryingCount = 0; isAppLocked = false; isAppRated = false; agreementAccepted = false
            chatCurrentMessage = null; chatLastPushTime = 0; installSource = null; isReferrerChecked = false
            lastConfigUpdate = 0; discoveryInfo.clear()
            save()
        }
        // the id Android gives every device (Robolectric's device has none)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID)
        server = ReplacementServer()
        server.start()
        return server
    }

    // The screens are closed as Android closes them when the app ends
    fun stop() {
        closeScreens()
        server.shutdown()
    }

    // The app's screens closed and the screens it asked for dropped, as when its process ends
    fun closeScreens() {
        Host.controllers.asReversed().forEach { Host.close(it) }
        Host.controllers.clear()
        while (Host.nextStarted() != null) continue
    }


    fun launch(cls: KClass<out Activity>, extras: Bundle? = null): Activity =
        Host.launch(Intent(RuntimeEnvironment.getApplication(), cls.java).apply { extras?.let { putExtras(it) } })

    // The screens started for a result, with the screen that asked and its request code
    private val callers = HashMap<Activity, Pair<Activity, Int>>()

    // Runs the main thread, its clock going on with real time, until `done` holds; launches the screens the app starts
    fun run(timeoutMs: Long = 15_000, done: () -> Boolean): Activity {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Host.controllers.filter { it.get().isFinishing }.forEach {
                Host.controllers.remove(it)
                Host.close(it)
                // a screen started for a result gives it to the one that asked
                callers.remove(it.get())?.let { (caller, code) ->
                    shadowOf(caller).callOnActivityResult(code, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
                }
            }
            val asked = Host.controllers.lastOrNull()?.let { it.get() to shadowOf(it.get()).peekNextStartedActivityForResult() }
            val next = Host.nextStarted()
            if (next != null && next.component != null) {
                // a new task in place of the screens there were
                val old = if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) Host.controllers.toList() else emptyList()
                val started = Host.launch(next)
                asked?.let { (caller, forResult) ->
                    if (forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(next)) {
                        callers[started] = caller to forResult.requestCode
                    }
                }
                old.forEach { Host.controllers.remove(it); Host.close(it) }
            }
            else if (Host.controllers.isNotEmpty() && done()) return Host.current
            else Thread.sleep(20)
        }
        throw AssertionError("Timed out on ${Host.controllers.map { it.get().javaClass.simpleName }}, showing: " +
            (if (Host.controllers.isEmpty()) "" else Host.texts().joinToString(" | ")))
    }

    inline fun <reified T : Activity> runUntilOn(timeoutMs: Long = 15_000, crossinline done: (T) -> Boolean = { true }): T =
        run(timeoutMs) { (Host.current as? T)?.let(done) == true } as T

    // Runs the main thread for ms, as `run` does, launching the screens the app starts
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        run { System.currentTimeMillis() > end }
    }

    // Lets the app's clock go on by `duration` at once
    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    fun views(root: View = Host.current.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    // Taps the shown view with the text
    fun tap(text: String) {
        val view = views().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" on ${Host.current.javaClass.simpleName}: ${Host.texts()}")
        // the view itself or a parent takes the tap, or in a list row the view laid over it
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?: generateSequence(view.parent as? ViewGroup) { it.parent as? ViewGroup }.firstNotNullOf { group ->
                (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() }
            }
        target.performClick()
        // the screen redraws
        advance(Duration.ofMillis(50))
    }

    fun shows(text: String) = Host.texts().any { it.contains(text) }

    // A registered user signed in on this device, as the registration leaves it, the PIN set
    fun signIn(phone: String = PHONE, pin: String = PIN) {
        val device = Device(DEVICE_ID)
        server.state.devices[device.deviceId] = device
        server.state.users[phone] = User(phone)
        device.user = phone
        with(Settings) {
            showGuide = false; language = "en"; agreementAccepted = true
            deviceToken = device.token; user = LoginModel(); pinCode = pin
            save()
        }
    }

    // Taps the PIN's keys; a wrong code's error shows for two seconds
    fun enterPin(pin: String) {
        pin.forEach { tap(it.toString()) }
        advance(Duration.ofMillis(2_100))
    }

    const val DEVICE_ID = "5f3c2a9e81d4b706"
    const val PHONE = "+79161234567"
    const val PIN = "1357"
}
