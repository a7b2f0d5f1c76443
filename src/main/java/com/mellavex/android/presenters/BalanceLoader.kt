/*
 * Wraps a balance fetch as a suspend function value that any coroutine holding a CoroutineScope
 * can run.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.http.listener.ResponseListener
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.server.ApiResult
import kotlinx.coroutines.CoroutineScope

class BalanceLoader(private val request: Request, private val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {
    /**
     * Each run builds a new BalanceTypeToken, passing ApiResult<BalanceModel> to call together
     * with the callback.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = request.call<ApiResult<BalanceModel>>(callback, BalanceTypeToken().superType)
}
