/*
 * Unwraps a response's payload, or gives null if absent or failed.
 */
package com.mellavex.android.server

import app.error.Response

fun <T> Response<out ApiResult<T>?>.result() = data?.data
