package com.mellavex.android

import android.os.Looper
import android.provider.Settings
import com.mellavex.android.screens.SplashActivity
import com.mellavex.server.ReplacementServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The start: runs the replacement server, launches the app's launcher activity and prints the screen it reached.
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = ReplacementServer()
        println("Replacement server at " + server.start())
        // the id Android gives every device (Robolectric's device has none)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f3c2a9e81d4b706")
        Host.launchApp()
        // the app's clock goes on while the host runs it (the splash shows for at least a second)
        val screen = Host.runUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Host.current !is SplashActivity
        }
        println("The app reached " + screen.javaClass.simpleName + ", showing: " + Host.texts().joinToString(" | "))
        server.shutdown()
    }
}
