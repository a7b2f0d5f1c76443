package com.mellavex.android.more

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.fragments.OfficeFragment
import com.mellavex.android.fragments.OfficesFragment
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Offices by country: the countries with offices, a country's offices page by page, one office
@RunWith(RobolectricTestRunner::class)
class OfficesTest {
    private val server = ReplacementServer()

    @Before
    fun start() {
        server.start()
        MoreTab.signIn(server)
    }

    @After
    fun stop() = server.shutdown()

    private fun officesShown() = MoreTab.fragment<OfficesFragment>()?.let { it.presenter.data.size } ?: 0

    @Test
    fun countryOfficesAndOneOffice() {
        MoreTab.open()
        MoreTab.tap("Offices")
        MoreTab.wait { MoreTab.shown("Uzbekistan") }
        assertTrue(MoreTab.shown("Tajikistan") && MoreTab.shown("Kyrgyzstan"))

        MoreTab.tap("Tajikistan")
        MoreTab.wait { MoreTab.shown("Amonatbonk, Dushanbe") }
        // the list asks for the next page when its end shows: 28 offices, 20 to a page
        val list = MoreTab.fragment<OfficesFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rv_items)
        MoreTab.wait { list.scrollToPosition(officesShown() - 1); officesShown() == 28 }
        assertEquals(28, officesShown())
        // turned, the screen shows the offices it had, once each
        Host.controllers.last().recreate()
        MoreTab.wait { officesShown() > 0 }
        assertEquals(28, officesShown())

        MoreTab.fragment<OfficesFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rv_items).scrollToPosition(5)
        MoreTab.wait { MoreTab.shown("Orienbank, Khujand") }
        MoreTab.tap("Orienbank, Khujand")
        MoreTab.wait { MoreTab.fragment<OfficeFragment>() != null && MoreTab.shown("Working hours") }
        assertTrue(MoreTab.shown("Khujand, Lenin St 6"))
        assertTrue(MoreTab.shown("Mon-Fri 9:00-18:00, Sat 9:00-14:00"))
        assertTrue(MoreTab.shown("+992 7100222"))
    }

    @Test
    fun searchByName() {
        MoreTab.open()
        MoreTab.tap("Offices")
        MoreTab.wait { MoreTab.shown("Tajikistan") }
        MoreTab.tap("Tajikistan")
        MoreTab.wait { MoreTab.shown("Amonatbonk, Dushanbe") }
        val search = MoreTab.fragment<OfficesFragment>()!!.toolbar!!.menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("humo", false)
        MoreTab.wait { officesShown() == 4 }
        assertEquals(4, officesShown())
        assertTrue(MoreTab.fragment<OfficesFragment>()!!.presenter.data.all { it.name!!.startsWith("Humo") })
    }
}
