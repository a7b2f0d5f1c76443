package com.mellavex.android.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.briletec.requests.http.HttpClientManager
import com.mellavex.android.Host
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the support tests share, beside Host: a signed-in user on the replacement server, the main thread run with
// its clock going on (the chat waits on delays), activities that finish give their result to the one below them.
object SupportFlow {
    const val PHONE = "+79990001122"

    fun start(): ReplacementServer {
        Host.controllers.clear()
        // the chat session of an earlier test's server is not this one's
        HttpClientManager.clearCookies()
        val server = ReplacementServer()
        server.start()
        val device = Device("support-test-device")
        device.user = PHONE
        server.state.devices[device.deviceId] = device
        server.state.users[PHONE] = User(PHONE)
        Settings.deviceToken = device.token
        Settings.user = LoginModel()
        Settings.userName = "Test User"
        Settings.save()
        return server
    }

    fun run(timeoutMs: Long = 15_000, done: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            returnResults()
            val next = shadowOf(Host.current.application).nextStartedActivity
                ?: Host.controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next != null && next.component != null) Host.launch(next)
            else if (done()) return Host.current
            else Thread.sleep(20)
        }
        throw AssertionError("Timed out on ${Host.current.javaClass.simpleName}, showing: ${Host.texts()}")
    }

    inline fun <reified T : Activity> runUntilOn(timeoutMs: Long = 15_000, crossinline done: (T) -> Boolean = { true }): T =
        run(timeoutMs) { (Host.current as? T)?.let(done) == true } as T

    private fun returnResults() {
        Host.controllers.toList().forEachIndexed { index, controller ->
            val activity = controller.get()
            if (!activity.isFinishing) return@forEachIndexed
            val caller = Host.controllers.take(index).lastOrNull { !it.get().isFinishing }?.get()
            if (caller != null) try {
                shadowOf(caller).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            } catch (e: RuntimeException) {
                // not started for a result
            }
            Host.controllers.remove(controller)
            controller.pause().stop().destroy()
        }
    }

    fun views(root: View = Host.current.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun finish(server: ReplacementServer) {
        Host.controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        Host.controllers.clear()
        server.shutdown()
    }
}
