/*
 * Turns OkHttp's callback-based enqueue into a suspend function. Cancelling the coroutine cancels
 * the call, and the result or exception of block resumes it. An IOException from onFailure is
 * carried as a value and then thrown.
 */
package com.briletec.requests.http

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

// A failed call resumes with its IOException, which is then rethrown to the caller.
suspend fun Call.enqueue(
    block: (response: Response) -> Any?
): Any? = suspendCancellableCoroutine<Any?> { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(e)
        }

        override fun onResponse(call: Call, response: Response) {
            cont.resumeWith(runCatching { block(response) })
        }
    })
}.let { if (it is IOException) throw it else it }
