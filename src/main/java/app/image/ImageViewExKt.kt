/*
 * setImage extensions for ImageViewEx that keep one ImageHolder per view in its secondary tag. The
 * resource-id and URL overloads turn null, zero, negative or empty input into a null request,
 * which cancels the current task.
 */
package app.image

import androidx.annotation.DrawableRes
import app.error.ViewIds
import app.http.listener.ResponseListener
import com.briletec.requests.http.HttpImageRequest
import com.briletec.ui.controls.ImageViewEx

fun ImageViewEx.setImage(request: HttpImageRequest?, callback: ResponseListener? = null) {
    val imageHolder = getTag(ViewIds.secondaryId) as? ImageHolder ?: run {
        ImageHolder(this).apply {
            setTag(ViewIds.secondaryId, this)
        }
    }
    imageHolder.request = request
    imageHolder.loadCallback = callback
    // The flag clears the drawable only once and is reset, so later calls leave the image in
    // place.
    if (imageHolder.showHolderAfterSetImage) {
        imageHolder.showHolderAfterSetImage = false
        setImageDrawable(null)
    }
    if (null === request) {
        imageHolder.cancelCurrentTask()
    } else {
        // Posting starts the task on a later pass of the view's message queue, after this call
        // returns.
        post { imageHolder.startTask() }
    }
}

fun ImageViewEx.setImage(@DrawableRes resId: Int?, callback: ResponseListener? = null) = setImage(resId?.let {
    if (it > 0) HttpImageRequest(it) else null
}, callback)

fun ImageViewEx.setImage(url: String?, callback: ResponseListener? = null) =
    setImage(
            url?.let { if (url.isNotEmpty()) HttpImageRequest(url) else null }
    , callback)
