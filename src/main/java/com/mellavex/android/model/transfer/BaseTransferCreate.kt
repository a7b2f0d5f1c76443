package com.mellavex.android.model.transfer

import java.io.Serializable

interface BaseTransferCreate : Serializable {
    // reference of a saved payment card, if one is used
    var cardRef: String?
}
