/*
 * Wraps a request as a suspend function of a coroutine scope that returns a typed response.
 */
package com.briletec.mvp

import app.error.Request
import app.error.Response
import app.http.listener.ResponseListener
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

// Runs the request with the result type taken from T.
class RequestCallCoroutine<T>(
    private val request: Request,
    private val callback: ResponseListener
) : suspend (CoroutineScope) -> Response<T> {

    /**
     * The generic superclass type of an anonymous TypeToken subclass is passed to call as the
     * result type.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<T> =
        request.call<T>(callback, object : TypeUtils.TypeToken<T>() {}.superType)
}
