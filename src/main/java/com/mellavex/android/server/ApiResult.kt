/*
 * Wraps one API response: a numeric status code, the HTTP status, a message and an optional
 * payload. A code of zero counts as success and unlocks the payload through data. The constants
 * name the nonzero codes a caller can branch on.
 */
package com.mellavex.android.server

import androidx.annotation.Keep
import app.error.Result

@Keep
open class ApiResult<out T>(var code: Int = 0, var httpCode: Int = -1, var msg: String = "", private val rawData: T? = null) : Result {

    companion object {
        const val INVALID_INPUT_DATA = 2
        const val RECORD_NOT_FOUND = 3
        const val RECORD_ALREADY_EXISTS = 4
        const val NEED_TO_LOGIN = 5
        const val UPGRADE_REQUIRED = 6
        const val INVALID_DATA = 8
        const val USER_BLOCKED = 9
        const val LIMIT_ERROR = 11
        const val USER_DELETED = 12
    }

    override fun isSuccess(): Boolean {
        return code == 0
    }

    override fun getErrorString(): String? = null

    /**
     * Returns null for every nonzero code, even when a payload arrived.
     */
    val data: T?
        get() = if (isSuccess()) rawData else null

    /**
     * Reads the payload whatever the code is, giving an empty string when it is null.
     */
    val dataString get() = rawData?.toString() ?: ""
}
