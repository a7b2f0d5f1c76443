/*
 * Adapts a Request and listener into a suspend function that calls the request for a Bitmap,
 * passing the type from a TypeToken subclass; the scope is unused.
 */
package app.image

import android.graphics.Bitmap
import app.error.Request
import app.error.Response
import app.http.listener.ResponseListener
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

class RequestLoadFetch(val request: Request, val callback: ResponseListener) : suspend (CoroutineScope) -> Response<Bitmap> {

    override suspend fun invoke(scope: CoroutineScope): Response<Bitmap> =
        request.call<Bitmap>(callback, object : TypeUtils.TypeToken<Bitmap>() {}.superType)
}
