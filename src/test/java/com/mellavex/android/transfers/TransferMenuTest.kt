package com.mellavex.android.transfers

import com.mellavex.android.R
import com.mellavex.android.databinding.TransferFormBinding
import com.mellavex.android.screens.transfers.ElcardTransferHandlerActivity
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The transfer tab lists the kinds of transfer the server's config leaves on; a kind opens its steps
@RunWith(RobolectricTestRunner::class)
class TransferMenuTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = TransferFlow.start()
    }

    @After
    fun tearDown() = TransferFlow.stop(server)

    @Test
    fun menuListsTheKindsTheConfigLeavesOn() {
        server.state.config.addProperty("disableKortiTransfers", true)
        TransferFlow.openTransferTab()
        assertEquals(listOf(R.string.cis_countries_transfer to R.string.cis_transfer_subtitle, R.string.elcard_transfer to R.string.elcard_transfer_subtitle,
            R.string.uzcard_transfer to R.string.uzcard_transfer_subtitle).map { "${TransferFlow.string(it.first)} / ${TransferFlow.string(it.second)}" },
            TransferFlow.menuTexts())
        assert(TransferFlow.sees(TransferFlow.string(R.string.elcard_transfer_subtitle)))
        TransferFlow.tap(TransferFlow.string(R.string.elcard_transfer))
        TransferFlow.runUntilOn<ElcardTransferHandlerActivity> { TransferFlow.hasStep<TransferFormBinding>() }
    }
}
