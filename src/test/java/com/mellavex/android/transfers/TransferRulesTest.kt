package com.mellavex.android.transfers

import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rules the transfer steps rest on: the card number and amount as shown, the limits an amount is checked against
@RunWith(RobolectricTestRunner::class)
class TransferRulesTest {

    @Test
    fun cardNumberIsGroupedByFourAndCutAtSixteenDigits() {
        assertEquals("8600   1234   5678   9012", CardNumberTextWatcher.format("8600-1234 5678 9012 345"))
        assertEquals("9417   12", CardNumberTextWatcher.format("941712"))
    }

    @Test
    fun amountsAreGroupedWithTheCurrencyAfter() {
        assertEquals("1 234 567,89 \u20BD", AmountFormatter.format(1234567.891, "\u20BD", suffix = "RUB"))
        assertEquals("$12,5", AmountFormatter.format(12.5, "$", suffix = "USD"))
    }

    @Test
    fun paymentOverTheDailyOrMonthlyLimitOrTheConfigsBoundsIsRefused() {
        val config = ConfigModel(minCisPayment = 100, maxCisPayment = 150000)
        fun error(rubles: String, limits: LimitsModel) = ValueModel(currency = CurrencyModel.buildRub(), type = TransferType.CIS)
            .apply { valueText = rubles; checkLimitErrors(limits, config) }.error
        val room = LimitsModel(dailyLimit = 150000.0, dailySent = 0.0, monthlyLimit = 600000.0, monthlySent = 0.0)
        assertNull(error("60000", room))
        assertEquals("The daily limit has been reached. You can transfer up to 50 000 \u20BD today.",
            error("60000", room.copy(dailySent = 100000.0)))
        assert(error("60000", room.copy(monthlySent = 560000.0))!!.contains("40 000"))
        assert(error("50", room) != null)
    }
}
