package com.mellavex.android.transfers

import android.graphics.Rect
import android.view.View
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.databinding.DataCheckingBinding
import com.mellavex.android.databinding.ProfileFormBinding
import com.mellavex.android.databinding.ReceiverFormBinding2
import com.mellavex.android.databinding.TransferValueBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.screens.data.CountryActivity
import com.mellavex.android.screens.data.ReceiverActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A transfer to a CIS country, from the transfer tab to the receipt of the paid transfer; job 24: the same
// transfer chosen "by myself" where the helper is offered
@RunWith(RobolectricTestRunner::class)
class CisTransferTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = TransferFlow.start()
    }

    @After
    fun tearDown() = TransferFlow.stop(server)

    @Test
    fun cisTransfer() {
        TransferFlow.openTransferTab()
        TransferFlow.choose(TransferType.CIS)
        fromCountryToReceipt(citizenship = "Kyrgyzstan")
        // the citizenship picked on the sender step went to the profile only
        assertEquals("tj", server.state.transfers.single().country!!.get("isoCode").asString)
    }

    // With the helper on, a Russian-speaking user without operations chooses on the CIS card to do it by himself
    @Test
    fun byMyselfWithTheHelperOn() {
        Settings.language = "ru"
        Settings.save()
        TransferFlow.openTransferTab()
        TransferFlow.tap(TransferFlow.string(R.string.cis_countries_transfer))
        TransferFlow.run { TransferFlow.sees(TransferFlow.string(R.string.transfer_by_myself)) }
        assertTrue(TransferFlow.sees(TransferFlow.string(R.string.transfer_helper)))
        TransferFlow.tap(TransferFlow.string(R.string.transfer_by_myself))
        fromCountryToReceipt()
    }

    private fun fromCountryToReceipt(citizenship: String? = null) {
        TransferFlow.run { TransferFlow.shows("Tajikistan") }
        // the country's row takes the tap on its card
        (TransferFlow.views().first { it is android.widget.TextView && it.text.toString() == "Tajikistan" }.parent as android.view.View)
            .findViewById<android.view.View>(R.id.btn_item).performClick()
        TransferFlow.run { TransferFlow.hasStep<TransferValueBinding>() }
        TransferFlow.step<TransferValueBinding>().amountInput.setText("1000")
        // "Calculate" loads the rates for the amount, then it reads "Continue"
        TransferFlow.step<TransferValueBinding>().primaryButton.performClick()
        TransferFlow.run { TransferFlow.step<TransferValueBinding>().primaryButton.text == TransferFlow.string(R.string.to_continue) }
        TransferFlow.step<TransferValueBinding>().primaryButton.performClick()
        TransferFlow.run { TransferFlow.hasStep<ReceiverFormBinding2>() }
        TransferFlow.step<ReceiverFormBinding2>().etFirstName.setText("Aziz")
        TransferFlow.step<ReceiverFormBinding2>().etLastName.setText("Karimov")
        TransferFlow.step<ReceiverFormBinding2>().btnPhone.setText("+992900112233")
        TransferFlow.step<ReceiverFormBinding2>().btnContinue.performClick()
        TransferFlow.run { TransferFlow.hasStep<DataCheckingBinding>() || TransferFlow.hasStep<ProfileFormBinding>() }
        citizenship?.let {
            TransferFlow.step<ProfileFormBinding>().etCitizenship.requestFocus()
            TransferFlow.runUntilOn<CountryActivity>()
            TransferFlow.tap(it)
            TransferFlow.run { TransferFlow.hasStep<ProfileFormBinding>() && TransferFlow.step<ProfileFormBinding>().etCitizenship.text.toString() == it }
        }
        TransferFlow.confirmSender()
        TransferFlow.run { TransferFlow.hasStep<DataCheckingBinding>() }
        // the payment at the server's rate of the dollar, the direction's currency
        val rate = server.state.rates.getAsJsonObject("USD").get("rate").asDouble
        assertTrue(TransferFlow.shows("92 500,00"))
        // the receiver's row, scrolled up from under Continue, opens the receiver's screen to change him, the form under
        // its app bar; back from it, the check again
        TransferFlow.view<View>(R.id.btn_receiver).run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        TransferFlow.tap(TransferFlow.string(R.string.transfer_receiver))
        TransferFlow.runUntilOn<ReceiverActivity>()
        assertTrue(TransferFlow.inSight(TransferFlow.string(R.string.transfer_receiver)))
        Host.current.onBackPressed()
        TransferFlow.run { TransferFlow.hasStep<DataCheckingBinding>() }
        TransferFlow.step<DataCheckingBinding>().btnContinue.performClick()
        TransferFlow.pay()
        TransferFlow.runUntilOn<TransferSuccessActivity> { TransferFlow.shows("Karimov Aziz") }

        val transfer = server.state.transfers.single()
        assertEquals(TransferType.CIS.ordinal, transfer.type)
        assertEquals(1000.0, transfer.amount, 0.01)
        assertEquals(1000 * rate, transfer.payment, 0.01)
        assertNotEquals(1, transfer.status)
    }
}
