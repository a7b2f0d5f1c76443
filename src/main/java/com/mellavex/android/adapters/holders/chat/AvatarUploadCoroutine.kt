/*
 * Wraps an avatar upload job as a suspend function over a CoroutineScope that runs the job's
 * request with its holder's callback and asks for a Bitmap result.
 */
package com.mellavex.android.adapters.holders.chat

import android.graphics.Bitmap
import app.error.Response
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

internal class AvatarUploadCoroutine(
    private val job: AgentAvatarUploadJob
) : suspend (CoroutineScope) -> Response<Bitmap> {

    private class BitmapTypeToken : TypeUtils.TypeToken<Bitmap>()

    override suspend fun invoke(scope: CoroutineScope): Response<Bitmap> {
        return job.avatarRequest.call<Bitmap>(job.holder.requestCallback, BitmapTypeToken().superType)
    }
}
