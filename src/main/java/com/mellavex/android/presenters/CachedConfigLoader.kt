/*
 * Wraps a config fetch through the cached Request as a suspend function value for a coroutine.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.http.listener.ResponseListener
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.server.ApiResult
import kotlinx.coroutines.CoroutineScope

class CachedConfigLoader(private val cached: Request, private val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {
    /**
     * Each run builds a new CachedConfigTypeToken, passing ApiResult<ConfigModel> to call together
     * with the callback.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = cached.call<ApiResult<ConfigModel>>(callback, CachedConfigTypeToken().superType)
}
