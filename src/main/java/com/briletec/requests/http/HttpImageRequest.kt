/*
 * Loads a bitmap from a drawable resource, an HTTP(S) URL, or a content/file URI or plain file
 * path, and can shrink it toward a requested width and height. execute picks the source by
 * checking resId first and then whether action is a URL. When exact sizing is set, it downscales
 * the decoded bitmap further and wraps it in a Response that carries any headers captured during
 * the URL fetch. Scaled loads first decode only the bounds, derive inSampleSize from
 * getScaleFactor, then rewind a stream buffered and marked at 65536 bytes to decode the pixels. If
 * that rewind fails, a URI is reopened, while a URL is requested a second time with the computed
 * options.
 */
package com.briletec.requests.http

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.error.ProgressInputStream
import app.error.Response
import com.briletec.utils.AppHelper
import com.briletec.utils.StreamUtils
import kotlinx.coroutines.yield
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

@Suppress("unused")
open class HttpImageRequest : HttpRequest {
    /**
     * The value -1 means no resource, and execute then loads from action instead.
     */
    var resId: Int = -1
        private set
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var exact: Boolean = false
        private set

    /**
     * Written by the URL fetch callbacks, then moved onto the response and cleared in execute so
     * one run's headers do not reach the next.
     */
    var responseHeaders: Map<String, List<String>>? = null

    // An image the server may change under the same address (set by ImageLoader.cacheDynamic)
    var isDynamic: Boolean = false

    /**
     * The resource name becomes the action, so every constructor ends up with a non-empty action.
     */
    constructor(resId: Int) : this(AppHelper.context.resources.getResourceName(resId)) {
        this.resId = resId
    }

    constructor(action: String) : super(action)
    /**
     * Copies sizing and source fields but not responseHeaders.
     */
    constructor(request: HttpImageRequest) : super(request) {
        width = request.width
        height = request.height
        exact = request.exact
        resId = request.resId
        isDynamic = request.isDynamic
    }

    override fun copy(): HttpImageRequest = HttpImageRequest(this)

    override suspend fun <T : Any?> execute(): Response<T>? {
        var bitmap = when {
            resId != -1 -> loadImageResource()
            AppHelper.isUrl(action) -> loadImageUrl()
            else -> loadImageUri()
        }
        var scaleFactor = 1f
        // inSampleSize only reduces by an integer factor, so exact sizing measures the decoded
        // bitmap again; a 250-pixel-wide decode with width 100 gives a factor of 2.5 and a
        // 100-pixel-wide result.
        if (bitmap != null && isScaled && exact) {
            scaleFactor = getScaleFactor(bitmap.width, bitmap.height)
        }
        if (scaleFactor > 1) {
            bitmap?.let { bm ->
                bitmap = Bitmap.createScaledBitmap(bm, (bm.width / scaleFactor).toInt(), (bm.height / scaleFactor).toInt(), true)
                // The original is recycled only after the scaled copy exists, because the factor
                // above 1 guarantees a different size and so a new bitmap.
                bm.recycle()
            }
        }
        // Gives a cancelled coroutine the chance to stop before a response is built.
        yield()
        // A failed decode yields a null response; success always reports code 200 with an empty
        // content type.
        val response: Response<T>? = bitmap?.let { processResponse(200, it, "") }
        response?.let {
            it.headers = responseHeaders
        }
        responseHeaders = null
        return response
    }

    fun setSize(width: Int, height: Int, exact: Boolean = false) {
        this.width = width
        this.height = height
        this.exact = exact
        params = mapOf("width" to width, "height" to height, "exact" to exact)
    }

    override fun <T : Any?> parseResponse(code: Int, data: Any?, contentType: String?): Response<T>? = Response(code, data, contentType)

    /**
     * Any positive dimension turns on bounds decoding and sampling.
     */
    val isScaled: Boolean
        get() = width > 0 || height > 0

    suspend fun loadImageUrl(): Bitmap? {
        // The first pass returns either a Bitmap or, when the body could not be rewound, the
        // Options for a second request.
        var result = enqueue(HttpClientManager.call(action, "GET", null, headers, readTimeout, writeTimeout).apply { setCall(this) }) { response ->
            responseHeaders = response.headers().toMultimap()
            readBody(response, null)
        }
        if (result is BitmapFactory.Options) {
            val opts = result
            result = enqueue(HttpClientManager.call(action, "GET", null, headers, readTimeout, writeTimeout).apply { setCall(this) }) { response ->
                responseHeaders = response.headers().toMultimap()
                readBody(response, opts)
            }
        }

        return result as? Bitmap
    }

    /**
     * Each ratio of actual size to requested size is computed; an unset dimension divides by
     * Float.MAX_VALUE and so adds nearly 0. Example: 1000x800 with width 200 and height 0 gives
     * max(5, ~0) = 5. Results below 1 truncate to a sample size of 0, which BitmapFactory treats
     * as no subsampling.
     */
    private fun getScaleFactor(pixelWidth: Int, pixelHeight: Int): Float = Math.max((pixelWidth.toFloat() / (if (width > 0) width.toFloat() else Float.MAX_VALUE)).toFloat(), (pixelHeight.toFloat() / (if (height > 0) height.toFloat() else Float.MAX_VALUE)).toFloat())

    /**
     * Returns a Bitmap, Options when a retry is needed, or null for an unsuccessful or missing
     * body.
     */
    fun readBody(response: okhttp3.Response, options: BitmapFactory.Options?): Any? {
        var body: ResponseBody? = null
        try {
            body = response.body()
            return body
                ?.takeIf { response.isSuccessful }
                ?.let {
                    // Unscaled loads and the retry pass decode straight from the network stream.
                    if ((!isScaled || options != null)) BitmapFactory.decodeStream(ProgressInputStream
                            .factory.create(it.byteStream(), it.contentLength(), hasProgressMode(2), this), null, options)
                    else {
                        val stream = BufferedInputStream(ProgressInputStream
                                .factory.create(it.byteStream(), it.contentLength(), hasProgressMode(2), this), 65536)
                        // The bounds decode must stay within the marked 65536 bytes, or reset
                        // throws and the Options are returned.
                        stream.mark(65536)
                        var opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeStream(stream, null, opts)
                        opts.inJustDecodeBounds = false
                        opts.inSampleSize = getScaleFactor(opts.outWidth, opts.outHeight).toInt()
                        try {
                            stream.reset()
                        } catch (e: IOException) {
                            // The stream can't be rewound; the caller repeats the request with these options
                            return opts
                        }
                        BitmapFactory.decodeStream(stream, null, opts)
                    }
                }

        } finally {
            // Runs on every path, including the early return of Options.
            body?.close()
        }
    }

    private fun loadImageUri(): Bitmap? {
        var stream: InputStream? = null
        try {
            val uri = when {
                // Any action without a content or file prefix is treated as a filesystem path.
                action.startsWith("content") || action.startsWith("file") -> Uri.parse(action)
                else -> Uri.fromFile(File(action))
            }
            stream = AppHelper.context.contentResolver.openInputStream(uri) ?: return null
            val contentSize = AppHelper.contentSize(AppHelper.context, uri)


            if (!isScaled)
                return BitmapFactory.decodeStream(ProgressInputStream
                        .factory.create(stream, contentSize, hasProgressMode(2), this))

            var bufferedInputStream = BufferedInputStream(ProgressInputStream.factory.create(stream, contentSize, hasProgressMode(2), this), 65536)

            bufferedInputStream.mark(65536)
            var opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(bufferedInputStream, null, opts)

            opts.inJustDecodeBounds = false
            opts.inSampleSize = getScaleFactor(opts.outWidth, opts.outHeight).toInt()
            try {
                bufferedInputStream.reset()
            } catch (ioException: IOException) {
                // The stream can't be rewound, so it is opened again
                StreamUtils.close(stream)
                // The exhausted stream is closed first; the finally block then closes the reopened
                // one.
                stream = AppHelper.context.contentResolver.openInputStream(uri) ?: return null
                bufferedInputStream = BufferedInputStream(ProgressInputStream
                        .factory.create(stream, contentSize, hasProgressMode(2), this), 65536)

            }
            return BitmapFactory.decodeStream(bufferedInputStream, null, opts)
        } finally {
            StreamUtils.close(stream)
        }
    }

    private fun loadImageResource(): Bitmap? {
        if (!isScaled)
            return BitmapFactory.decodeResource(AppHelper.context.resources, resId)
        val options = BitmapFactory.Options()
        // Turning off density scaling makes outWidth and outHeight raw pixel sizes, which is what
        // the sample size is computed from.
        options.inScaled = false
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(AppHelper.context.resources, resId, options)
        options.inSampleSize = getScaleFactor(options.outWidth, options.outHeight).toInt()
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(AppHelper.context.resources, resId, options)
    }

    companion object {
    }
}
