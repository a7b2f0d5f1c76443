package com.mellavex.android

import com.mellavex.server.ReplacementServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start: runs the replacement server, launches the app's launcher activity and prints the screen it reached.
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = ReplacementServer()
        println("Replacement server at " + server.start())
        Host.launchApp()
        val screen = Host.runUntil(5_000)
        println("The app reached " + screen.javaClass.simpleName + ", showing: " + Host.texts().joinToString(" | "))
        server.shutdown()
    }
}
