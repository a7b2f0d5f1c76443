/*
 * Wraps an operations fetch through the cached Request as a suspend function value for a
 * coroutine.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.http.listener.ResponseListener
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.server.ApiResult
import kotlinx.coroutines.CoroutineScope

class CachedOperationsLoader(private val cached: Request, private val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {
    /**
     * Each run builds a new CachedOperationsTypeToken, passing ApiResult<Array<OperationModel>> to
     * call together with the callback.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = cached.call<ApiResult<Array<OperationModel>>>(callback, CachedOperationsTypeToken().superType)
}
