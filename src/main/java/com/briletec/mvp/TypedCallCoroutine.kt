/*
 * Wraps the cached request as a suspend function of a coroutine scope that returns a typed
 * response.
 */
package com.briletec.mvp

import app.error.Request
import app.error.Response
import app.http.listener.ResponseListener
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

// Runs the cached request with the result type taken from T.
class TypedCallCoroutine<T>(
    private val cached: Request,
    private val callback: ResponseListener
) : suspend (CoroutineScope) -> Response<T> {

    /**
     * Passes the superType of a new SmartScopedResultType to call as the result type.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<T> =
        cached.call<T>(callback, SmartScopedResultType<T>().superType)

    /**
     * A named TypeToken subclass whose superType supplies the result type.
     */
    private class SmartScopedResultType<T> : TypeUtils.TypeToken<T>()
}
