package com.mellavex.android.history

import com.mellavex.android.transfers.TransferFlow
import com.mellavex.android.transfers.TransferFlow.shows
import com.mellavex.android.history.HistoryFlow.tap
import com.mellavex.server.Transfer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The limits show what the user's paid transfers used of them
@RunWith(RobolectricTestRunner::class)
class LimitsTest {
    @Test
    fun showsTheSentAmountsAgainstTheLimits() {
        val server = TransferFlow.start()
        try {
            // paid today: 20 000 and 5 000 roubles; one awaiting payment is not counted; one paid 40 days ago is
            // only in no month of these
            HistoryFlow.transfer(server, Transfer.KORTI, 2, "Rahimov", payment = 20_000.0)
            HistoryFlow.transfer(server, Transfer.CIS, 0, "Karimova", payment = 5_000.0)
            HistoryFlow.transfer(server, Transfer.UZCARD, 1, "Yusupov", payment = 7_000.0)
            HistoryFlow.transfer(server, Transfer.ELCARD, 2, "Asanov", payment = 9_000.0, daysAgo = 40)
            HistoryFlow.openTab("More")
            TransferFlow.run { shows("Limits on transfers") }
            tap("Limits on transfers")
            TransferFlow.run { shows("150 000,00 ₽") && shows("25 000,00 ₽") && shows("125 000,00 ₽") }

            tap("Monthly limit")
            TransferFlow.run { shows("600 000,00 ₽") && shows("575 000,00 ₽") }
        } finally {
            server.shutdown()
        }
    }
}
