/*
 * Fills TransferModel's display properties with neutral values so a transfer row can render while
 * loading: only valueText shows the localized loading string, texts are empty, the image resource
 * is 0 and the message, receipt and repeat views are hidden.
 */
package com.mellavex.android.fragments

import android.view.View
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.transfer.CisTransferStatus
import com.mellavex.android.model.transfer.TransferModel

// Placeholder transfer shown while the real one is being loaded.
class LoadingTransferModel internal constructor() : TransferModel(){
    override val valueText: String
        get() = string(R.string.loading)

    override val dateText: String
        get() = ""

    /**
     * Unlike the getters around it, status is stored once at construction.
     */
    override val status: CisTransferStatus = CisTransferStatus.UNKNOWN

    override val statusImage: Int
        get() = 0

    override val statusDescr: String
        get() = ""

    override val operationSummary: String
        get() = ""

    override val messageVisibility: Int
        get() = View.GONE

    override val receiptVisibility: Int
        get() = View.GONE

    override val repeatVisibility: Int
        get() = View.GONE
}
