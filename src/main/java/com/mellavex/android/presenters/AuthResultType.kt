/*
 * Supplies the ApiResult<Any> type that initialAuthCheck passes to the auth call.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.mellavex.android.server.ApiResult

class AuthResultType : TypeToken<ApiResult<Any>>()
