/*
 * Exposes a response's data as an ApiResult, or null when it isn't one.
 */
package com.mellavex.android.presenters

import app.error.Response
import com.mellavex.android.server.ApiResult

val Response<*>.apiResult: ApiResult<*>?
    get() = data as? ApiResult<*>
