package com.mellavex.android.presenters

import app.error.Request
import app.http.listener.ResponseListener
import kotlinx.coroutines.CoroutineScope

class BannersLoader(private val request: Request, private val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = request.call(callback, BannersTypeToken().superType)
}
