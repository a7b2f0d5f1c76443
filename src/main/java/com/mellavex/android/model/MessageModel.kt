package com.mellavex.android.model

import com.briletec.utils.AppHelper
import com.mellavex.android.utils.fromUnixTimeStampToText
import java.io.Serializable

// A push message from the history
data class MessageModel(
    val id: Int = 0,
    val title: String? = null,
    val text: String? = null,
    // unix seconds
    val date: Long = 0
) : Serializable {

    val formattedDate: String
        get() = AppHelper.fromUnixTimeStampToText(date) ?: ""
}
