package com.mellavex.android.history

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mellavex.android.R
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.transfers.TransferFlow.shows
import com.mellavex.android.history.HistoryFlow.tap
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The sender's personal data, shown as stored, edited, refused where wrong and stored at the server
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: ReplacementServer

    private fun profile(passport: String) = JsonParser.parseString(
        """{"citizenshipId": 1, "firstName": "Anvar", "middleName": "", "lastName": "Rahimov", "birthDate": 631152000,
        "birthCity": "Dushanbe", "birthCountry": "Tajikistan", "countryId": 1, "city": "Moscow", "address": "Tverskaya 1",
        "passport": {"number": "$passport", "issuer": "MVD", "date": 1262304000}}"""
    ).asJsonObject

    private val stored: JsonObject get() = server.state.users[TransferFlow.PHONE]!!.profile!!

    @Before
    fun start() {
        server = TransferFlow.start()
        server.state.users[TransferFlow.PHONE]!!.profile = profile("4510573921")
        HistoryFlow.openTab("More")
        TransferFlow.run { shows("Personal data") }
        tap("Personal data")
        TransferFlow.run { shows("Rahimov") && shows("Russia") }
    }

    @After
    fun stop() = server.shutdown()

    private fun field(id: Int) = TransferFlow.view<TextInputLayout>(id).editText!!

    @Test
    fun editsAndStoresTheProfile() {
        field(R.id.first_layout).setText("Tverskaya 1 @ 2")
        tap("Save")
        TransferFlow.run { shows("Invalid characters") }
        assertEquals("Tverskaya 1", stored.get("address").asString)

        field(R.id.p_city).setText("Dushanbe")
        field(R.id.first_layout).setText("Rudaki 12")
        tap("Save")
        TransferFlow.run { shows("Limits on transfers") }
        assertEquals("Rudaki 12", stored.get("address").asString)
        assertEquals("Dushanbe", stored.get("city").asString)
    }

    // The server refuses a passport that is another user's: the form says so on the passport number
    @Test
    fun passportOfAnotherUserIsRefused() {
        server.state.users["79990000000"] = User("79990000000").apply { profile = profile("4510999888") }
        field(R.id.p_passport_number).setText("4510999888")
        tap("Save")
        TransferFlow.run { shows("The passport number was not accepted. Check it.") }
        assertEquals("4510573921", stored.getAsJsonObject("passport").get("number").asString)
    }
}
