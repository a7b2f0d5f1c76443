package com.mellavex.android.extras

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemHolder
import com.google.gson.JsonParser
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.holders.transferhelper.CountryPickerViewHolder
import com.mellavex.android.holders.transferhelper.CurrencyPickerViewHolder
import com.mellavex.android.holders.transferhelper.DatePickerHolder
import com.mellavex.android.holders.transferhelper.HelperAnswerHolder
import com.mellavex.android.model.helper.BankHelper
import com.mellavex.android.holders.transferhelper.HelperMessageSetHolder
import com.mellavex.android.holders.transferhelper.HelperTextFieldsViewHolder
import com.mellavex.android.holders.transferhelper.HelperNamePickerHolder
import com.mellavex.android.holders.transferhelper.HelperNextStepHolder
import com.mellavex.android.holders.transferhelper.HelperPaymentHolder
import com.mellavex.android.holders.transferhelper.HelperTransactionInfoHolder
import com.mellavex.android.holders.transferhelper.ValuePickerHolder
import com.mellavex.android.model.Settings
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.screens.transfers.TransferHelperActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.ReplacementServer
import com.mellavex.server.transferRoutes
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// With Remote Config's aisha_enabled (the server's "remoteconfig"), a Russian-speaking user without operations
// gets the choice on the CIS card of the transfer tab; the helper Aisha opens and guides a transfer to Kyrgyzstan step by step,
// her messages shown in the user's language (a tall screen, so the chat's earlier blocks stay in view): country, currency, amount, receiver,
// the receipt checked, the transfer created and paid on the server's page
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HelperTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = TransferFlow.start()
        server.state.users[TransferFlow.PHONE]!!.profile = JsonParser.parseString("""{"firstName": "Ivan", "middleName": "",
            "lastName": "Petrov", "birthDate": 631152000, "birthCountry": "Russia", "birthCity": "Moscow", "citizenshipId": 1,
            "countryId": 1, "city": "Moscow", "address": "Tverskaya 1", "passport": {"number": "4510738291",
            "issuer": "Moscow police", "date": 1262304000}}""").asJsonObject
        Settings.language = "ru"
        Settings.save()
    }

    @After
    fun tearDown() = TransferFlow.stop(server)

    // The chat's newest block (the list is laid out from its end) once it is a T
    private inline fun <reified T : RecyclerView.ViewHolder> newest(crossinline also: (T) -> Boolean = { true }): T {
        val chat = { Host.current.findViewById<RecyclerView>(R.id.recycler_view) }
        try {
            TransferFlow.run { Host.current is TransferHelperActivity && (chat().findViewHolderForAdapterPosition(0) as? T)?.let(also) == true }
        } catch (e: AssertionError) {
            throw AssertionError("No ${T::class.java.simpleName} block: ${e.message}")
        }
        return chat().findViewHolderForAdapterPosition(0) as T
    }

    // Picks the item with the title in a picker block's list, then its button
    private fun pick(block: RecyclerView.ViewHolder, title: String) {
        val list = TransferFlow.views(block.itemView).filterIsInstance<RecyclerView>().first()
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { row -> TransferFlow.views(row).any { it is TextView && it.text == title } }
        }
        TransferFlow.views(item).first { it.hasOnClickListeners() }.performClick()
        TransferFlow.run { block.itemView.findViewById<View>(R.id.btn_select).isEnabled }
        block.itemView.findViewById<View>(R.id.btn_select).performClick()
    }

    private fun openHelper() {
        TransferFlow.openTransferTab()
        TransferFlow.tap(TransferFlow.string(R.string.cis_countries_transfer))
        // "with the helper"
        TransferFlow.run { TransferFlow.sees(TransferFlow.string(R.string.transfer_helper)) }
        TransferFlow.tap(TransferFlow.string(R.string.transfer_helper))
    }

    @Test
    fun helperGuidesCisTransferToServer() {
        openHelper()

        pick(newest<CountryPickerViewHolder>(), "Kyrgyzstan")
        TransferFlow.run { TransferFlow.shows(TransferFlow.string(R.string.aisha_direction)) }
        // she names banks for a few countries only, none for this one
        val currency = newest<CurrencyPickerViewHolder>()
        assertFalse(TransferFlow.shows(TransferFlow.string(R.string.aisha_banks)))
        pick(currency, "USD")
        // rates that can't be had (the connection drops): the error shows and the amount is asked again
        server.route("api/Data/CurrencyRates") { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) }
        newest<ValuePickerHolder>().binding.etValue.setText("100")
        newest<ValuePickerHolder>().binding.btnSelect.performClick()
        TransferFlow.run { TransferFlow.shows(TransferFlow.string(R.string.error_code_100)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(Host.current.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0) is ValuePickerHolder)
        server.transferRoutes()
        newest<ValuePickerHolder>().binding.etValue.setText("100")
        newest<ValuePickerHolder>().binding.btnSelect.performClick()
        newest<HelperNamePickerHolder>().binding.apply {
            etFirstName.setText("Aziz")
            etLastName.setText("Karimov")
            btnSelect.performClick()
        }
        // a user without operations is asked the profile's blocks, each filled from the profile: confirmed as it is
        val asked = ArrayList<Any>()
        val next = { newest<ItemHolder> { it.item !in asked && it !is HelperAnswerHolder && it !is HelperMessageSetHolder } }
        var block = next()
        while (block !is HelperTransactionInfoHolder) {
            asked += block.item
            when (block) {
                is CountryPickerViewHolder -> block.binding.btnSelect
                is HelperNamePickerHolder -> block.binding.btnSelect
                is DatePickerHolder -> block.binding.button
                is HelperTextFieldsViewHolder -> block.binding.btnSelect
                else -> throw AssertionError("Unexpected block ${block.javaClass.simpleName}")
            }.performClick()
            block = next()
        }
        assertEquals(8, asked.size)
        newest<HelperTransactionInfoHolder>().binding.yesButton.performClick()
        newest<HelperNextStepHolder>().binding.btnNextStep.performClick()
        newest<HelperPaymentHolder>().binding.payButton.performClick()
        TransferFlow.pay()
        // the status the server reached after the payment
        TransferFlow.runUntilOn<TransferHelperActivity> { TransferFlow.shows(TransferFlow.string(R.string.aisha_processing).substringBefore("{")) }

        val transfer = server.state.transfers.single()
        assertEquals(TransferType.CIS.ordinal, transfer.type)
        assertEquals(100.0, transfer.amount, 0.01)
        assertEquals(100.0 * server.state.rates.getAsJsonObject("USD").get("rate").asDouble, transfer.payment, 0.01)
        assertNotEquals(1, transfer.status)
    }

    // Where she has banks for the country, she names them before the currency: each bank under the one before, its
    // logo beside its name
    @Test
    fun helperNamesTheCountrysBanks() {
        openHelper()
        pick(newest<CountryPickerViewHolder>(), "Azerbaijan")
        newest<CurrencyPickerViewHolder>()
        assertTrue(TransferFlow.shows(TransferFlow.string(R.string.aisha_banks)))
        fun place(view: View) = IntArray(2).also(view::getLocationInWindow)
        val names = BankHelper.azerbaijanBanks.map { bank -> TransferFlow.views().single { it is TextView && it.text == bank.name && it.isShown } }
        names.zipWithNext { above, below -> assertTrue(place(above)[1] + above.height <= place(below)[1]) }
        for (name in names) {
            val logo = (name.parent as ViewGroup).getChildAt(0)
            assertTrue(place(logo)[0] + logo.width <= place(name)[0])
        }
    }
}
