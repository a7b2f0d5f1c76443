/*
 * Runs as a suspend function on a given scope: it starts AvatarUploadCoroutine on the IO
 * dispatcher, stores the Deferred on the holder and awaits it.
 */
package com.mellavex.android.adapters.holders.chat

import com.briletec.requests.http.HttpImageRequest
import com.briletec.utils.CacheManager
import com.briletec.utils.set
import com.mellavex.android.model.chat.ChatMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Loads the agent avatar in the background, shows it and puts it into the bitmap cache.
internal class AgentAvatarUploadJob(
    val holder: ChatAgentMessageHolder,
    val model: ChatMessageModel,
    val avatarRequest: HttpImageRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (model.avatar == null) return
        // Cancels any earlier load still running for this holder.
        holder.imageRequest?.cancel()
        holder.imageRequest =
            scope.async(Dispatchers.IO, block = AvatarUploadCoroutine(this))
        // The bitmap is shown only if the holder still holds a message with the same avatar; it is
        // cached regardless.
        holder.imageRequest?.await()?.data?.let { avatar ->
            if ((holder.item as? ChatMessageModel)?.avatar == model.avatar) holder.binding.ivAvatar.setImageBitmap(avatar)
            set(CacheManager.bitmapCache, avatarRequest.cacheKey, avatar)
        }
    }

}
