package com.mellavex.android.extras

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingViewHolder
import com.google.gson.JsonParser
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.databinding.PaymentItemBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.more.MoreTab
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.transfers.TransferHelperActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Job 24: with Remote Config's aisha_enabled (the server's "remoteconfig"), a Russian-speaking user without operations
// gets the choice on the CIS card of the transfer tab; the helper Aisha opens and asks for the country of the transfer
@RunWith(RobolectricTestRunner::class)
class HelperTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = TransferFlow.start()
        server.state.users[TransferFlow.PHONE]!!.profile = JsonParser.parseString("""{"firstName": "Ivan", "middleName": "",
            "lastName": "Petrov", "birthDate": 631152000, "birthCountry": "Russia", "birthCity": "Moscow", "citizenshipId": 1,
            "countryId": 1, "city": "Moscow", "address": "Tverskaya 1", "passport": {"number": "4510123456",
            "issuer": "Moscow police", "date": 1262304000}}""").asJsonObject
        Settings.language = "ru"
        Settings.save()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun helperOpensFromCisCardAndAsksCountry() {
        Host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val tab = TransferFlow.string(R.string.tab_transfer)
        TransferFlow.run { TransferFlow.shows(tab) }
        MoreTab.tap(tab)
        // the CIS card, first in the menu
        val menu = { TransferFlow.views().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_items && it.isShown } }
        TransferFlow.run { menu()?.findViewHolderForAdapterPosition(0) != null }
        ((menu()!!.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding as PaymentItemBinding).cardRoot.performClick()
        // "by the helper"
        TransferFlow.run { TransferFlow.views().any { it.id == R.id.second_card && it.isShown } }
        TransferFlow.tap(R.id.second_card)
        TransferFlow.runUntilOn<TransferHelperActivity> { TransferFlow.shows("Tajikistan") }
    }
}
