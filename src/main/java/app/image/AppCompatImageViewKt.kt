/*
 * Extensions for AppCompatImageView that keep one ImageLoader per view in its primary view tag and
 * reconfigure that loader on each call. setImage builds a request from the url, then the resource
 * id, then the explicit request, copies display, cache and progress options onto the loader, and
 * either starts an async load or cancels. cancelLoad uses the same tag, so it does nothing before
 * the first setImage.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.error.ViewIds
import app.http.listener.ResponseListener
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ProgressDrawable

fun AppCompatImageView.cancelLoad() {
    (getTag(ViewIds.primaryId) as? ImageLoader)?.cancelLoad()
}

fun AppCompatImageView.setImage(
    url: String? = null,
    @DrawableRes resId: Int? = null,
    placeHolder: Drawable? = null,
    placeHolderScaleType: ScaleType = ScaleType.FIT_CENTER,
    imageScaleType: ScaleType = ScaleType.CENTER_CROP,
    @ColorInt imageTint: Int? = null,
    errorHolder: Drawable? = null,
    errorHolderScaleType: ScaleType = ScaleType.FIT_CENTER,
    animDuration: Int? = null,
    autoSize: Boolean = false,
    cacheMode: Int = 0,
    cachePeriodMillis: Long = 315360000000L,
    cacheDynamic: Boolean = false,
    cacheSmart: Boolean = false,
    cacheInMemory: Boolean = true,
    progressMode: ProgressMode = ProgressMode.NONE,
    request: HttpImageRequest? = null,
    callback: ResponseListener? = null
) {
    // Later calls on the same view reuse the tagged loader and overwrite its options.
    val imageLoader = (getTag(ViewIds.primaryId) as? ImageLoader)?:run {
        ImageLoader(this).apply { setTag(ViewIds.primaryId, this) }
    }
    
    // A non-empty url takes precedence; for example url "" with resId 5 gives a resource request,
    // while a null or zero resId falls back to the passed request.
    imageLoader.request = when {
        !url.isNullOrEmpty() -> HttpImageRequest(url)
        (resId ?: 0) > 0 -> HttpImageRequest(resId!!)
        else -> request
    }
    
    // Any progress mode other than NONE replaces the caller's placeholder with a ProgressDrawable,
    // and the next statement centres it.
    imageLoader.placeHolder = when (progressMode) {
        ProgressMode.NONE -> placeHolder
        else -> ProgressDrawable(this)
    }
    imageLoader.placeHolderScaleType = when (progressMode) {
        ProgressMode.NONE -> placeHolderScaleType
        else -> ScaleType.CENTER
    }
    
    imageLoader.imageScaleType = imageScaleType
    imageLoader.imageTint = imageTint
    
    imageLoader.errorHolder = errorHolder
    imageLoader.errorHolderScaleType = errorHolderScaleType
    
    imageLoader.autoSize = autoSize
    // A null duration becomes 200.
    imageLoader.animDuration = animDuration ?: 200
    
    imageLoader.cacheMode = cacheMode
    imageLoader.cachePeriodMillis = cachePeriodMillis
    imageLoader.cacheDynamic = cacheDynamic
    imageLoader.cacheSmart = cacheSmart
    imageLoader.cacheInMemory = cacheInMemory
    
    imageLoader.progressMode = progressMode
    imageLoader.callback = callback
    
    // All options are assigned before this point so the load sees them; a null request cancels any
    // running load instead.
    if (null === imageLoader.request)
        imageLoader.cancelLoad()
    else
        imageLoader.startLoadAsync()
}
