package com.mellavex.android.history

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.model.user.OperationStatus
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.model.utils.DatePeriodType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.Transfer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rules of the history's filter: in the app's filter, and at the server that pages and filters the operations
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {

    @Test
    fun periodsAndComparison() {
        val filter = OperationFilter()
        assertTrue(filter.isEmpty)
        filter.type = DatePeriodType.WEEK
        assertEquals(7 * 86_400.0, (filter.to!! - filter.from!!).toDouble(), 2.0)
        assertFalse(filter.isEmpty)
        filter.type = DatePeriodType.ALL_TIME
        assertNull(filter.from)
        assertNull(filter.to)

        // The page does not make two filters differ; a type does
        val other = filter.copy(false).apply { pageNumber = 3 }
        assertTrue(filter like other)
        other.types.add(OperationType.KORTI)
        assertTrue(filter notLike other)

        filter.fromText = "10.05.2024"
        filter.toText = "01.05.2024"
        assertFalse(filter.datesIsValid)
        val withoutPeriod = filter.apply { statuses.add(OperationStatus.ERROR) }.copy(true)
        assertEquals(listOf(OperationStatus.ERROR), withoutPeriod.statuses)
        assertNull(withoutPeriod.from)
        assertTrue(withoutPeriod.datesIsValid)
    }

    private fun operations(filter: OperationFilter): List<OperationModel> = runBlocking {
        UserApi.operations(filter).call<ApiResult<Array<OperationModel>>>(
            null, object : TypeUtils.TypeToken<ApiResult<Array<OperationModel>>>() {}.superType
        ).result()!!.toList()
    }

    @Test
    fun serverPagesAndFilters() {
        val server = TransferFlow.start()
        try {
            // 22 completed Korti transfers, one a day; a CIS one awaiting payment, an Uzcard one cancelled
            (1..22).forEach { HistoryFlow.transfer(server, Transfer.KORTI, 2, "Receiver$it", daysAgo = it) }
            HistoryFlow.transfer(server, Transfer.CIS, 1, "Karimova")
            HistoryFlow.transfer(server, Transfer.UZCARD, 3, "Yusupov")

            val first = operations(OperationFilter(pageNumber = 0, pageSize = 20))
            assertEquals(20, first.size)
            assertTrue(first.zipWithNext().all { (a, b) -> a.date >= b.date })
            assertEquals(4, operations(OperationFilter(pageNumber = 1, pageSize = 20)).size)
            assertTrue(operations(OperationFilter(pageNumber = 2, pageSize = 20)).isEmpty())

            val waiting = operations(OperationFilter(statuses = mutableListOf(OperationStatus.WAITING)))
            assertEquals(listOf("Karimova Anvar"), waiting.map { it.name })
            val failed = operations(OperationFilter(statuses = mutableListOf(OperationStatus.ERROR)))
            assertEquals(listOf(OperationType.UZCARD), failed.map { it.type })
            val success = operations(OperationFilter(types = mutableListOf(OperationType.KORTI, OperationType.CIS), statuses = mutableListOf(OperationStatus.SUCCESS), pageSize = 50))
            assertEquals(22, success.size)

            // The last day of the period is kept whole
            val week = OperationFilter().apply { fromText = dayText(7); toText = dayText(3) }
            assertEquals((3..7).map { "Receiver$it Anvar" }, operations(week).map { it.name })
        } finally {
            server.shutdown()
        }
    }

    private fun dayText(daysAgo: Int): String =
        com.briletec.utils.AppHelper.DATE_FORMAT.format(java.util.Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
}
