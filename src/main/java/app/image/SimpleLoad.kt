/*
 * Runs one image request for an ImageLoader: a Bitmap found under the request's cache key goes
 * straight to the loader, otherwise the request runs on the IO dispatcher and the pending result
 * is passed to processRequest with that key.
 */
package app.image

import android.graphics.Bitmap
import com.briletec.requests.http.HttpImageRequest
import com.briletec.utils.CacheManager
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class SimpleLoad(val loader: ImageLoader, val request: HttpImageRequest) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cachedBitmap = CacheManager.bitmapCache[request.cacheKey]?.data as? Bitmap
        // The cached Bitmap is used only when the loader allows in-memory caching; otherwise the
        // request runs even on a cache hit.
        if (loader.cacheInMemory && cachedBitmap != null) {
            // load image from memory
            loader.processResultFromMemoryCache(scope, cachedBitmap, request.cacheKey)
        } else {
            // load image from request
            loader.processRequest(scope, scope.async(Dispatchers.IO) {
                // The call uses the loader's effectiveCallback.
                request.call<Bitmap>(loader.effectiveCallback, object : TypeUtils.TypeToken<Bitmap>() {}.superType)
            }, request.cacheKey, true)
        }
    }
}
