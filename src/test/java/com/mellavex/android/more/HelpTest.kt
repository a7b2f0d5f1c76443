package com.mellavex.android.more

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.HelpFragment
import com.mellavex.android.fragments.MoreFragment
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The questions and answers; a tapped question opens its answer and closes the one open before
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val server = ReplacementServer()

    @Before
    fun start() {
        server.start()
        MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    private fun item(question: String): View {
        val list = MoreTab.fragment<HelpFragment>()!!.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { MoreTab.find(it) { v -> v is android.widget.TextView && v.text.toString() == question } != null }
    }

    @Test
    fun oneAnswerOpenAtATime() {
        MoreTab.open()
        // the help screen is a destination of the More tab's graph; nothing in the app's code leads to it
        MoreTab.fragment<MoreFragment>()!!.findNavController().navigate(R.id.help)
        Host.runUntil { MoreTab.fragment<HelpFragment>() != null && MoreTab.shown("How long does a transfer take?") }
        assertTrue(MoreTab.shown("Questions and answers"))

        val first = item("How do I make a transfer?")
        val second = item("How long does a transfer take?")
        val collapsed = first.layoutParams.height
        // a closed question shows none of its answer
        val answer = MoreTab.find(first) { it is android.widget.TextView && it.text.startsWith("Open the Transfer tab") }!!
        assertTrue(answer.top >= collapsed)

        first.performClick()
        Host.runUntil { first.layoutParams.height > collapsed }
        assertTrue(first.layoutParams.height > collapsed)

        second.performClick()
        Host.runUntil { second.layoutParams.height > collapsed && first.layoutParams.height == collapsed }
        assertTrue(first.layoutParams.height == collapsed)
    }
}
