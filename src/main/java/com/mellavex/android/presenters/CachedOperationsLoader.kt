package com.mellavex.android.presenters

import app.error.Request
import app.http.listener.ResponseListener
import kotlinx.coroutines.CoroutineScope

class CachedOperationsLoader(private val cached: Request, private val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = cached.call(callback, CachedOperationsTypeToken().superType)
}
