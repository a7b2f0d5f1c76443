package com.mellavex.android.utils

import android.util.Log
import com.mellavex.android.model.transfer.TransferType

// The app's analytics events and screens; no analytics service is linked, so each goes to the log.
object Analytics {

    private const val TAG = "Analytics"

    fun logEvent(category: String, action: String, label: String) {
        Log.i(TAG, "event: $category / $action / $label")
    }

    fun logScreen(screen: String) {
        Log.i(TAG, "screen: $screen")
    }

    // Event category of a transfer type, as the transfer screens name it
    fun category(type: TransferType?): String = when (type) {
        TransferType.CIS -> "CISTransfer"
        TransferType.ELCARD -> "ElTransfer"
        TransferType.KORTI -> "KortiTransfer"
        TransferType.UZCARD -> "UzTransfer"
        else -> "Transfer"
    }
}
