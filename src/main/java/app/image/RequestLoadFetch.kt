package app.image

import android.graphics.Bitmap
import app.error.Request
import app.http.listener.ResponseListener
import com.briletec.utils.TypeUtils
import kotlinx.coroutines.CoroutineScope

class RequestLoadFetch(val request: Request, val callback: ResponseListener) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        request.call<Bitmap>(callback, object : TypeUtils.TypeToken<Bitmap>() {}.superType)
}
