package com.mellavex.android.transfers

import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.databinding.CardDataCheckingBinding
import com.mellavex.android.databinding.CardFormBinding
import com.mellavex.android.databinding.ReceiverFormBinding2
import com.mellavex.android.databinding.TransferFormBinding
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.screens.transfers.BaseTransferHandlerActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.currencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs 19-21: a transfer to an Elcard, Korti Milli or Uzcard card, from the transfer tab to the status the server
// reached; a card of another system refused at the card step
@RunWith(RobolectricTestRunner::class)
class CardTransferTest {
    lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = TransferFlow.start()
    }

    @After
    fun tearDown() = TransferFlow.stop(server)

    // The amount in roubles, then the card
    fun toCardStep(type: TransferType, rubles: String, card: String) {
        TransferFlow.openTransferTab()
        TransferFlow.choose(type)
        TransferFlow.run { TransferFlow.hasStep<TransferFormBinding>() }
        TransferFlow.step<TransferFormBinding>().etValue.setText(rubles)
        // the keyboard closed, as after the user's "Calculate": the server's rate for the amount is loaded
        (Host.current as BaseTransferHandlerActivity).onHideKeyboard()
        TransferFlow.run { TransferFlow.step<TransferFormBinding>().model?.mellaVex?.payment == rubles.toDouble() }
        TransferFlow.run { TransferFlow.step<TransferFormBinding>().btnContinue.text == TransferFlow.string(R.string.to_continue) }
        // the amount the receiver gets at the server's rate is shown
        val currency = server.state.currencies().first { it.get("isoCode").asString == type.getCurrencyIsoCode() }
        val rate = server.state.rates.getAsJsonObject(type.getCurrencyIsoCode()).get("rate").asDouble
        assertTrue(TransferFlow.sees(AmountFormatter.format(rubles.toDouble() / rate, currency.get("symbol").asString)))
        TransferFlow.step<TransferFormBinding>().btnContinue.performClick()
        TransferFlow.run { TransferFlow.hasStep<CardFormBinding>() }
        TransferFlow.step<CardFormBinding>().etNumber.setText(card)
        TransferFlow.step<CardFormBinding>().cbChecked.isChecked = true
        TransferFlow.step<CardFormBinding>().btnNext.performClick()
    }

    // The card, the receiver and the sender's data; Continue on the check step
    fun toPayment(type: TransferType, card: String) {
        toCardStep(type, "3000", card)
        TransferFlow.run { TransferFlow.hasStep<ReceiverFormBinding2>() }
        TransferFlow.step<ReceiverFormBinding2>().etFirstName.setText("Aziz")
        TransferFlow.step<ReceiverFormBinding2>().etLastName.setText("Karimov")
        TransferFlow.step<ReceiverFormBinding2>().btnContinue.performClick()
        TransferFlow.run { TransferFlow.hasStep<CardDataCheckingBinding>() || TransferFlow.hasStep<com.mellavex.android.databinding.ProfileFormBinding>() }
        TransferFlow.confirmSender()
        TransferFlow.run { TransferFlow.hasStep<CardDataCheckingBinding>() }
        TransferFlow.step<CardDataCheckingBinding>().btnContinue.performClick()
    }

    fun cardTransfer(type: TransferType, card: String, iso: String, saveCard: Boolean = false) {
        toPayment(type, card)
        TransferFlow.pay(saveCard = saveCard)
        TransferFlow.runUntilOn<TransferSuccessActivity> { TransferFlow.shows("Karimov Aziz") }

        val transfer = server.state.transfers.single()
        assertEquals(type.ordinal, transfer.type)
        assertEquals(3000.0, transfer.payment, 0.01)
        assertEquals(3000.0 / server.state.rates.getAsJsonObject(iso).get("rate").asDouble, transfer.amount, 0.01)
        assertEquals(card, transfer.cardNumber)
        assertNotEquals(1, transfer.status)
        // the receipt gives the amount in the receiver's currency
        val symbol = server.state.currencies().first { it.get("isoCode").asString == iso }.get("symbol").asString
        assertTrue(TransferFlow.sees(AmountFormatter.format(transfer.amount, symbol)))
    }

    // The card saved at the first payment pays the next transfer at once, chosen on the payment method screen
    @Test
    fun elcardTransfer() {
        cardTransfer(TransferType.ELCARD, "9417123456789013", "KGS", saveCard = true)
        toPayment(TransferType.ELCARD, "9417123456789013")
        TransferFlow.run { TransferFlow.shows("555555******4444") }
        TransferFlow.tap("555555******4444")
        TransferFlow.tap(R.id.btn_pay)
        TransferFlow.runUntilOn<TransferSuccessActivity> { server.state.transfers.size == 2 && TransferFlow.shows("Karimov Aziz") }
        assertNotEquals(1, server.state.transfers[1].status)
    }

    @Test
    fun kortiTransfer() = cardTransfer(TransferType.KORTI, "9762123456789014", "TJS")

    @Test
    fun uzcardTransfer() = cardTransfer(TransferType.UZCARD, "8600123456789012", "UZS")

    @Test
    fun cardOfAnotherSystemIsRefused() {
        toCardStep(TransferType.ELCARD, "3000", "8600123456789012")
        TransferFlow.run { TransferFlow.shows(TransferFlow.string(R.string.transfer_cannot_be_done)) }
        assertTrue(TransferFlow.hasStep<CardFormBinding>())
        assertTrue(server.state.transfers.isEmpty())
    }
}

