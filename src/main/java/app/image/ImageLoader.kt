package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import app.error.Request
import app.error.Response
import app.error.SmartPair
import app.http.listener.ResponseListener

import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ProgressDrawable
import com.briletec.ui.utils.DrawableTransitionBuilder
import com.briletec.ui.utils.awaitPost
import com.briletec.ui.utils.tint
import com.briletec.utils.CacheManager
import com.briletec.utils.SizedValue
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.briletec.utils.set

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Owns the loading of one HttpImageRequest into the given view, along with placeholder and error
 * drawables, cache settings, tinting and crossfades, and ties that load's lifetime to the view's
 * window attachment.
 */
class ImageLoader(val imageView: AppCompatImageView) {
    var request: HttpImageRequest? = null
    var placeHolder: Drawable? = null
    var placeHolderScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    var errorHolder: Drawable? = null
    var errorHolderScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    var imageTint: Int? = null
    var autoSize: Boolean = false

    var cacheMode: Int = 0
    var cachePeriodMillis: Long = 315360000000L // 10 years
    var cacheDynamic: Boolean = false
    var cacheSmart: Boolean = false
    var cacheInMemory: Boolean = true

    var animDuration: Int = 200

    var progressMode = ProgressMode.NONE

    var callback: ResponseListener? = null
    /**
     * The fallback listener only pushes download progress into the view's drawable when that
     * drawable is a ProgressDrawable; any other drawable ignores progress.
     */
    private val internalCallback: ResponseListener = object : ResponseListener {
        override fun onProgress(request: Request?, progress: Float) {
            (imageView.drawable as? ProgressDrawable)?.stop()
            (imageView.drawable as? ProgressDrawable)?.progress = progress
        }
    }

    // the caller's listener while one is set, else the loader's own
    internal val effectiveCallback: ResponseListener get() = callback ?: internalCallback

    /**
     * Set at detach to whether a load was still running, so that re-attaching restarts it;
     * cancelLoad clears it, so an explicit cancel is never resumed.
     */
    private var resumeOnAttach = false

    /**
     * True once a loaded bitmap is on screen; it decides whether the placeholder is shown at load
     * start and what a crossfade starts from.
     */
    private var imageShown = false

    /**
     * Resets the view to the placeholder state, used when a load is cancelled while the view is
     * not attached.
     */
    private fun breakImage() {
        imageShown = false
        imageView.scaleType = placeHolderScaleType
        imageView.setImageDrawable(placeHolder)
    }

    init {
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (resumeOnAttach) {
                    startLoadAsync()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Must be read before the job is cancelled below, since isActive turns false after
                // cancel.
                resumeOnAttach = loadJob?.isActive ?: false
                preRequest = null
                loadJob?.cancel()
                loadJob = null
                imageShown = false
            }
        })
    }

    private var loadJob: Job? = null
    /**
     * The request of the running load; startLoadAsync compares its cacheKey to skip restarting an
     * identical load.
     */
    internal var preRequest: HttpImageRequest? = null

    private var animationJob: Job? = null

    /**
     * Returns false only when autoSize is on, the request is unscaled and the view has no size
     * yet, for example 0x0 before layout; startLoadAsync then defers sizing into the coroutine.
     */
    private fun trySetupAutoSize(request: HttpImageRequest): Boolean {
        if (autoSize && !request.isScaled) {
            if (imageView.width > 0 && imageView.height > 0) {
                request.setSize(imageView.width, imageView.height)
                return true
            }
            return false
        }

        return true
    }

    private suspend fun setupAutoSize(request: HttpImageRequest) {
        if (autoSize && !request.isScaled) {
            // Waits one posted frame for layout; if the view is still 0 wide or high after that,
            // the request is sent unsized.
            if (imageView.width <= 0 || imageView.height <= 0) {
                imageView.awaitPost()
            }
            if (imageView.width > 0 && imageView.height > 0) {
                request.setSize(imageView.width, imageView.height)
            }
        }
    }

    private fun setupCacheMode(request: HttpImageRequest) {
        // Loader-wide cache settings are applied only when the request has no cache period of its
        // own, and setting cachePeriodMillis to 0 or less turns this off.
        if (request.cachePeriod <= 0 && cachePeriodMillis > 0) {
            request.cacheMode = cacheMode
            request.cachePeriod = cachePeriodMillis
            request.isDynamic = cacheDynamic
        }
    }

    private fun setupProgressMode(request: HttpImageRequest) {
        if (progressMode == ProgressMode.PERCENT) {
            // Only PERCENT changes the request; every other mode leaves the request's progress
            // mode as it was.
            request.progressMode = 2
        }
    }

    private fun withTint(image: Bitmap): Drawable {
        var drawable: Drawable = BitmapDrawable(imageView.resources, image)
        if (imageTint != null) {
            // If tinting yields null, the untinted bitmap drawable is kept.
            drawable = drawable.tint(imageTint!!) ?: drawable
        }
        return drawable
    }

    private fun simpleLoad(scope: CoroutineScope, request: HttpImageRequest): Job {
        return scope.launchHere(SimpleLoad(this, request))
    }

    private fun smartLoad(scope: CoroutineScope, request: HttpImageRequest): Job {
        // The cached and network fetches both start at once on the IO dispatcher, while results
        // are applied in order: the cached or in-memory image first, then the network image.
        return scope.launchHere {
            val callback = effectiveCallback
            val cachedRequest = SmartPair.copy(request)
            val requestFetch = SmartPair(
                if (cachedRequest != null) async(Dispatchers.IO, block = CachedLoadFetch(cachedRequest, callback)) else null,
                async(Dispatchers.IO, block = RequestLoadFetch(request, callback)))

            // A bitmap in the in-memory cache takes the place of the cached fetch's result, though
            // that fetch was still started above.
            val cache: SizedValue? = CacheManager.bitmapCache[request.cacheKey]
            val img = cache?.data as? Bitmap
            if (cacheInMemory && img != null) {
                processResultFromMemoryCache(this, img, request.cacheKey)
            } else {
                // The flag is false here, so a failed cached read never shows the error holder;
                // only the network result can.
                processRequest(this, requestFetch.cached, request.cacheKey, false)
            }
            processRequest(this, requestFetch.requested, request.cacheKey, true)
        }
    }

    internal fun processResultFromMemoryCache(scope: CoroutineScope, img: Bitmap, cacheKey: String?): Job {
        return scope.launchHere {
            effectiveCallback.onStart(null)
            processResult(this, img, false, cacheKey)
            // Start, finished and success are all reported with a null request, since no network
            // request served this image.
            val response = Response<Bitmap>(if (img != null) 200 else 100, img)
            effectiveCallback.onFinished(null, response)
            effectiveCallback.onSuccess(null, response)
        }
    }

    private fun getLifecycleScope(): LifecycleCoroutineScope? {
        return imageView.context
            .asActivity()
            ?.lifecycleScope
    }

    /**
     * Does nothing for a null deferred or a null response; a response without a bitmap shows
     * errorHolder only when the error flag is set, the code is not 304 and an errorHolder exists.
     */
    internal fun processRequest(scope: CoroutineScope, deferred: Deferred<Response<Bitmap>?>?, cacheKey: String?, error: Boolean): Job {
        return scope.launchHere {
            if (deferred != null) {
                val response = deferred.await()
                if (response != null) {
                    // Every response code except this one value gets the crossfade; that one value
                    // sets the image without animation.
                    val withAnimation = response.code != 87435
                    val img = response.data
                    if (img != null) {
                        // Joining keeps the next processRequest in smartLoad from starting until
                        // this image, and its animation, has finished.
                        processResult(this, img, withAnimation, cacheKey).join()
                    } else {
                        if (error && response.code != 304) {
                            val errorDrawable = errorHolder
                            if (errorDrawable != null) {
                                if (placeHolder is Animatable) {
                                    (placeHolder as Animatable).stop()
                                }
                                imageShown = false
                                imageView.scaleType = errorHolderScaleType
                                imageView.setImageDrawable(errorDrawable)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun processResult(scope: CoroutineScope, img: Bitmap, withAnimation: Boolean, cacheKey: String?): Job {
        val job = scope.launchHere {
            if (placeHolder is Animatable) {
                (placeHolder as Animatable).stop()
            }
            if (cacheInMemory) {
                CacheManager.bitmapCache[cacheKey] = img
            }

            // With an image already shown, the crossfade starts from the current drawable in
            // imageScaleType; otherwise it starts from the placeholder in placeHolderScaleType.
            val showNextImage = imageShown
            imageShown = true

            animationJob?.cancel()
            val placeHolder = placeHolder
            if (withAnimation && animDuration > 0) {
                animationJob = DrawableTransitionBuilder(
                        imageView,
                        if (showNextImage) imageView.drawable else placeHolder,
                        if (showNextImage) imageScaleType else placeHolderScaleType,
                        withTint(img),
                        imageScaleType,
                        animDuration).start()
                animationJob?.join()
            } else {
                imageView.scaleType = imageScaleType
                imageView.setImageDrawable(withTint(img))
            }
        }
        // Runs on normal completion and on cancel alike, so a crossfade cut short still leaves the
        // final tinted image in imageScaleType.
        job.invokeOnCompletion {
            animationJob?.cancel()
            imageView.scaleType = imageScaleType
            imageView.setImageDrawable(withTint(img))
        }
        return job
    }

    fun startLoadAsync() {
        var ready = false
        request?.let { request ->
            setupCacheMode(request)
            setupProgressMode(request)
            ready = trySetupAutoSize(request)
        }
        // A running load for the same cacheKey is left alone; this check is skipped while sizing
        // is still pending, because the request has not been sized yet.
        if (ready && loadJob?.isActive == true) {
            request?.let {
                if (preRequest?.cacheKey == it.cacheKey) {
                    return
                }
            }
        }
        // When the view is detached, this resets it to the placeholder and clears imageShown, so
        // the placeholder is shown below.
        cancelLoad()
        // When an image is already shown, the placeholder is not put back, so the new image
        // crossfades from the old one.
        placeHolder?.let { placeHolder ->
            if (!imageShown) {
                imageView.scaleType = placeHolderScaleType
                imageView.setImageDrawable(placeHolder)
                if (placeHolder is Animatable) {
                    placeHolder.start()
                }
            }
        }
        request?.let { request ->
            loadJob = getLifecycleScope()?.launchUI {
                if (!ready) {
                    setupAutoSize(request)
                }
                // Set only after sizing, so the recorded request carries its final size; the
                // completion handler below clears loadJob only if no newer job has replaced it.
                preRequest = request
                if (cacheSmart) {
                    smartLoad(this, request).join()
                } else {
                    simpleLoad(this, request).join()
                }
            }?.also { job -> job.invokeOnCompletion { if (loadJob === job) loadJob = null } }
        }
    }

    /**
     * Returns whether a load was still active; the view keeps its current image unless it is
     * detached.
     */
    fun cancelLoad(): Boolean {
        preRequest = null
        resumeOnAttach = false
        if (!ViewCompat.isAttachedToWindow(imageView)) {
            breakImage()
        }
        val isLoading = loadJob?.isActive == true
        loadJob?.cancel()
        loadJob = null
        return isLoading
    }
}
