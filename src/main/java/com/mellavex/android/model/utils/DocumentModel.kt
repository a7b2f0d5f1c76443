package com.mellavex.android.model.utils

import app.http.serial.JsonExclude
import com.briletec.utils.AppHelper
import com.briletec.utils.toDateOrNull
import com.briletec.utils.unixTimeStamp
import com.mellavex.android.utils.fromUnixTimeStampToText
import java.io.Serializable

// The sender's passport
data class DocumentModel(
    var number: String? = null,
    var issuer: String? = null,
    // date of issue, unix seconds
    var date: Long? = null
) : Serializable {

    @JsonExclude
    var numberError: String? = null
    @JsonExclude
    var issuerError: String? = null
    @JsonExclude
    var dateError: String? = null

    val dateMillis: Long?
        get() = date?.let { it * 1000L }

    var dateText: String?
        get() = date?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            date = value?.toDateOrNull()?.unixTimeStamp
        }

    fun trimAll() {
        number = number?.trim()
        issuer = issuer?.trim()
    }
}
