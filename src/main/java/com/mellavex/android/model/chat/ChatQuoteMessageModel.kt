package com.mellavex.android.model.chat

import com.briletec.utils.Utils
import com.mellavex.android.utils.getHoursAndMinutes
import java.io.Serializable

// A quoted message; files are the urls of its pictures
data class ChatQuoteMessageModel(
    val id: Int = 0,
    val author: String? = null,
    val initials: String? = null,
    val text: String? = null,
    val date: Long = 0L,
    val files: List<String>? = null
) : Serializable {

    val formattedTime: String
        get() = Utils.getHoursAndMinutes(date)
}
