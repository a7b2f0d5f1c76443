/*
 * Binds one image view to one HTTP image request. startTask first tries the in-memory bitmap
 * cache; on a miss it loads the bitmap on the IO dispatcher and sets it on the view. A listener on
 * the view cancels the running load when the view is detached. If a load was really cancelled,
 * loadRunnable is posted on the next attach and passes the request to imageView.setImage. When
 * loadCallback is set it receives every listener call in place of the built-in callback.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import app.error.Request
import app.error.Response
import app.http.listener.ResponseListener
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ImageViewEx
import com.briletec.utils.TypeUtils
import com.briletec.utils.CacheManager
import com.briletec.utils.launchHere
import com.briletec.utils.set
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class ImageHolder(val imageView: ImageViewEx) {
    var request: HttpImageRequest? = null
    var loadCallback: ResponseListener? = null
    internal var loadJob: Deferred<Bitmap?>? = null

    var showHolderAfterSetImage = true

    /**
     * Set on detach only when a job was actually cancelled; cleared after reposting and by every
     * cancelCurrentTask call.
     */
    private var pendingRestart = false

    private val loadRunnable = Runnable {
        request?.let { imageView.setImage(it, loadCallback ?: callback) }
    }

    init {
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                if (pendingRestart) {
                    v?.post(loadRunnable)
                    pendingRestart = false
                }
            }

            override fun onViewDetachedFromWindow(v: View?) {
                pendingRestart = cancelCurrentTask()
                showHolderAfterSetImage = true
            }
        })
    }

    internal fun fromCache(key: String): Boolean {
        val bitmap = CacheManager.bitmapCache[key]?.data as? Bitmap
        // A hit needs bit 0x20 of cacheMode, so 0x30 passes and 0x10 does not. On a hit the
        // listener gets onStart, onFinished and onSuccess in that order, with a 200 response and
        // no request.
        if (imageView.cacheMode.and(0x20) > 0 && bitmap != null) {
            loadCallback?.onStart(null) ?: callback.onStart(null)
            imageView.setImageBitmap(bitmap, false)
            val response = Response<Bitmap>(200, bitmap)
            loadCallback?.onFinished(null, response) ?: callback.onFinished(null, response)
            loadCallback?.onSuccess(null, response) ?: callback.onSuccess(null, response)
            return true
        }
        return false
    }

    internal fun toCache(key: String, bitmap: Bitmap) {
        if (imageView.cacheMode.and(0x20) > 0) {
            CacheManager.bitmapCache[key] = bitmap
        }
    }

    fun cancelCurrentTask(): Boolean {
        pendingRestart = false
        imageView.removeCallbacks(loadRunnable)
        loadJob?.cancel()
        // True only when a job existed and its cancel took effect; the job reference is dropped
        // either way.
        return (loadJob?.isCancelled ?: false)
            .apply { loadJob = null }
    }

    fun startTask() = GlobalScope.launchHere {
        val imageRequest = request ?: return@launchHere

        cancelCurrentTask()

        // The view's size is used only after layout gives non-zero dimensions, and only if the
        // request is not already scaled.
        if (imageView.autoSize && !imageRequest.isScaled && imageView.width > 0 && imageView.height > 0) {
            imageRequest.setSize(imageView.width, imageView.height)
        }

        val cachePeriod =
                if (imageView.cacheMode.and(0x10) > 0) {
                    // Days to milliseconds: a cachePeriod of 2 gives 172,800,000.
                    imageView.cachePeriod * (24 * 60 * 60 * 1000L)
                } else 0L

        // A positive cachePeriod already set on the request wins over the view's.
        if (imageRequest.cachePeriod <= 0 && cachePeriod > 0) {
            imageRequest.cacheMode = 1
            imageRequest.cachePeriod = cachePeriod
        }

        if (imageView.progressType == 2)
            imageRequest.progressMode = 2

        if (fromCache(imageRequest.cacheKey)) {
            return@launchHere
        }

        imageView.startProgress()

        loadJob = GlobalScope.async(Dispatchers.IO) {
            imageRequest.call<Bitmap>(loadCallback ?: callback, object : TypeUtils.TypeToken<Bitmap>() {}.superType).data
        }

        // Read before the load finishes, so the animation is skipped when the key was already
        // cached.
        val withAnim = !CacheManager.containsKey(imageRequest.cacheKey)

        val bitmap = loadJob?.await()

        if (bitmap != null) {
            toCache(imageRequest.cacheKey, bitmap)
            imageView.setImageBitmap(bitmap, withAnim)
        } else {
            // A null result only stops the progress; the previous image stays.
            imageView.stopProgress()
        }
    }

    /**
     * Only onProgress is overridden; the other listener methods keep the interface's behavior.
     */
    internal val callback = object : ResponseListener {
        override fun onProgress(request: Request?, progress: Float) {
            imageView.updateProgress(progress)
        }
    }
}
