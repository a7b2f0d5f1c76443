/*
 * Shows a chat image in a zoomable view for one list item. Binding the model either displays a
 * cached full-size bitmap or shows a cached sized preview and downloads the full image off the
 * main thread. The attacher wraps the icon view and is refreshed after new bitmaps, while the held
 * Deferred lets a later bind cancel the previous download.
 */
package com.mellavex.android.adapters.holders.chat

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import app.error.Response
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.briletec.requests.http.HttpImageRequest
import com.briletec.utils.CacheManager
import com.briletec.utils.TypeUtils
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI
import com.briletec.utils.set
import com.mellavex.android.R
import com.mellavex.android.databinding.ChatFileIconBinding
import com.mellavex.android.model.chat.ChatFileModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChatPageImageHolder(parent: ViewGroup) : BindingViewHolder<ChatFileIconBinding>(parent, R.layout.item_chat_page_image) {

    private var photoAttacher: PhotoViewAttacher
    /**
     * Holds this holder's in-flight download so that a rebind can cancel it before starting
     * another.
     */
    private var bitmapDeferred: Deferred<Response<Bitmap>>? = null

    init {
        photoAttacher = PhotoViewAttacher(binding.icon)
    }

    override fun update(item: Any) {
        super.update(item)

        val model = item as ChatFileModel
        binding.file = model
        // Applies the data binding now, before the bitmap is set directly on the icon below.
        binding.executePendingBindings()

        downLoadBitmapIfNeeded(model)
    }

    private fun downLoadBitmapIfNeeded(model: ChatFileModel) {
        val imageUri = model.path

        val request = HttpImageRequest(imageUri)
        request.cacheMode = 1

        // This key is built without a size, so it differs from the preview key built below from
        // the model's width and height.
        val fullSizeBitmap = CacheManager.bitmapCache.get(request.cacheKey)?.data as? Bitmap
        if (fullSizeBitmap != null) {
            // Cancelling keeps an earlier download from overwriting this cached bitmap when it
            // finishes.
            bitmapDeferred?.cancel()
            binding.icon.setImageBitmap(fullSizeBitmap)
        } else {
            // Show a cached preview of the requested size while the full image loads
            val previewBitmap = CacheManager.bitmapCache.get(HttpImageRequest(imageUri).apply { this.setSize(model.width, model.height) }.cacheKey)?.data as? Bitmap
            if (previewBitmap != null) {
                binding.icon.setImageBitmap(previewBitmap)
                photoAttacher.update()
            }

            // With no activity, no download starts, and only the preview, if any, stays visible.
            val activity = context.asActivity() ?: return
            activity.lifecycleScope.launchUI {
                bitmapDeferred?.cancel()
                bitmapDeferred = async(Dispatchers.IO) {
                    request.call<Bitmap>(null, object : TypeUtils.TypeToken<Bitmap>() {}.superType)
                }
                // A null result or missing data leaves the preview in place and caches nothing.
                val response = bitmapDeferred?.await() ?: return@launchUI
                val image = response.data ?: return@launchUI

                binding.icon.setImageBitmap(image)
                // Refreshes the attacher's scaling so that zoom fits the newly set bitmap.
                photoAttacher.update()

                // save to cache
                CacheManager.bitmapCache[request.cacheKey] = image
            }
        }
    }
}
