package com.briletec.mvp

import app.error.Request
import app.http.listener.ResponseListener
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

// Runs the request with the result type taken from T.
class RequestCallCoroutine<T>(
    private val request: Request,
    private val callback: ResponseListener
) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T =
        request.call<T>(callback, object : TypeUtils.TypeReference<T>() {}.superType)
}
