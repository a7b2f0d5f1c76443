/*
 * Runs a request through an overridable suspend execute, with an optional response cache and
 * lifecycle events sent to a ResponseListener on the UI. call() can return a cached response at
 * once when ACTIVE caching is on. Otherwise it runs beforeExecute and safeExecute and stores the
 * raw data on success. On failure it can fall back to the cache when PASSIVE is on. toCache writes
 * only data that reached processResponse, and cachedResponse/cachedData live only for one call()
 * run.
 */
package app.error

import app.http.listener.ResponseListener
import com.briletec.requests.http.HttpClientManager
import com.briletec.utils.CacheManager
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchUI
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

abstract class Request(open val action: String) {

	/**
	 * Copies configuration only; callback, dataType and silentError keep their defaults.
	 */
	constructor(request: Request) : this(request.action) {
		cacheMode = request.cacheMode
		cachePeriod = request.cachePeriod
		params = request.params
		tag = request.tag
		progressMode = request.progressMode
		cacheKey = request.cacheKey
	}

	/**
	 * Enabling caching without a period gives a ten-year default, so to keep a custom period, set
	 * cachePeriod before cacheMode.
	 */
	var cacheMode: Int = 0
		set(value) {
			field = value
			if (value != NONE && cachePeriod == 0L) {
				// ten years in milliseconds
				cachePeriod = 315360000000L
			}
		}

	var cachePeriod: Long = 0L

	var params: Any? = null
		set(value) {
			field = value
			// Drops the stored serialization so it is rebuilt from the new params; the private
			// setter also clears cacheKey.
			serializedParams = null
		}

	var tag: Any? = null
	var progressMode: Int = NONE

	protected var dataType: Type? = null
	var serializedParams: String? = null
		get() {
			// Serialized lazily; a null or empty result is retried on every read.
			if (field.isNullOrEmpty() && params != null) {
				field = serializeParams(params)
			}
			return field
		}
		private set(value) {
			field = value
			cacheKey = ""
		}
	open var cacheKey: String = ""
		get() {
			if (field.isEmpty()) {
				var key = action
				val serialized = serializedParams
				if (!serialized.isNullOrEmpty()) {
					key += ";" + serialized
				}
				// Example: action "a" with no serialized params gives key "a", whose hashCode 97
				// yields "c97"; negative hashes give keys like "c-5".
				field = "c" + key.hashCode().toString()
			}
			return field
		}

	val isCacheEnabled get() = cacheMode > 0 && cachePeriod > 0 && cacheKey.isNotEmpty()

	var silentError: Boolean = false

	var callback: ResponseListener? = null

	protected open fun <T> parseResponse(code: Int, data: Any?, contentType: String?): Response<T>? {
		return null
	}

	protected open fun readCacheData(): Any? {
		return CacheManager.getObject(cacheKey, Any::class)
	}

	protected open fun serializeParams(params: Any?): String? {
		return null
	}

	protected open fun beforeExecute(): Boolean {
		return true
	}

	// must override in inheritor classes
	@Throws(Throwable::class)
	protected abstract suspend fun <T> execute(): Response<T>?

	abstract fun copy(): Request

	open fun cancel() {}

	/**
	 * Default progress calc value:
	 *      if mode is UPLOAD and request supports download mode then progress range is 0 - 0.5
	 *      if mode is DOWNLOAD and request supports upload mode then progress range is 0.5 - 1
	 */
	fun reportProgress(mode: Int, progress: Float): Job = GlobalScope.launchUI {
		// Example: UPLOAD at 0.4 with DOWNLOAD also enabled reports 0.2; DOWNLOAD at 0.4 with
		// UPLOAD enabled reports 0.7.
		callback?.onProgress(this@Request,
			if (mode == UPLOAD && hasProgressMode(DOWNLOAD)) progress / 2f
			else if (mode == DOWNLOAD && hasProgressMode(UPLOAD)) 0.5f + progress / 2f
			else progress)
	}

	fun hasCacheMode(mode: Int): Boolean {
		// Modes are bit flags, so cacheMode 3 enables both ACTIVE (1) and PASSIVE (2).
		return isCacheEnabled && (cacheMode and mode) > 0
	}

	fun hasProgressMode(mode: Int): Boolean {
		return (progressMode and mode) > 0
	}

	// Cache mechanism

	private var cachedResponse: Response<*>? = null
	private var cachedData: Any? = null

	protected fun <T> processResponse(code: Int, data: Any?, contentType: String?): Response<T>? {
		// Holds the raw data until call() caches it and then clears it in finally.
		cachedData = data
		return parseResponse(code, data, contentType)
	}

	internal suspend fun <T> call(): Response<T> {
		var staleResponse: Response<T>? = null
		try {
			// An existing cache entry is returned without executing the request.
			if (hasCacheMode(ACTIVE)) {
				staleResponse = fromCacheData()
				if (staleResponse != null) {
					return staleResponse
				}
			}

			val response: Response<T>
			if (beforeExecute()) {
				// 100: execution produced no response
				response = safeExecute<T>() ?: Response<T>(100)
			} else {
				// A vetoed execution yields code 1, the same code used for thrown errors below.
				response = Response<T>(1)
			}

			if (isCacheEnabled && response.isSuccess) {
				this.toCache(response.contentType)
			}

			// 101: request was canceled
			if (response.isSuccess || response.code == 101 || silentError
					|| !hasCacheMode(PASSIVE)) {
				return response
			}

			// Reuses the entry memoized in cachedResponse by the ACTIVE check, so the cache is
			// parsed at most once per call.
			staleResponse = fromCacheData()
			return staleResponse ?: response
		} catch (e: Throwable) {
			e.printStackTrace()
			return Response<T>(1)
		} finally {
			// Clears per-call state so a reused instance neither re-stores old data nor serves a
			// stale parse.
			cachedResponse = null
			cachedData = null
		}
	}

	internal suspend fun <T> safeExecute(): Response<T>? {
		return try {
			execute<T>()
		} catch (e: InterruptedException) {
			// Interruption and cancellation both become 101, which skips the PASSIVE fallback.
			Response<T>(101)
		} catch (e: CancellationException) {
			Response<T>(101)
		} catch (e: Throwable) {
			e.printStackTrace()
			// Other failures return null, which call() turns into code 100.
			null
		}
	}

	/**
	 * Perform call and process callback internally
	 */

	suspend fun <T> call(callback: ResponseListener?, dataType: Type?): Response<T> {

		this.dataType = dataType
		// Without a listener no events fire, and any previously set callback stays assigned.
		if (callback == null) {
			return call()
		}

		this.callback = callback

		GlobalScope.launchUI { this@Request.callback?.onStart(this@Request) }

		val response = call<T>()
		if (response.isSuccess)
			// onPrepare runs on the calling coroutine after the cache write, before the UI-posted
			// finish and result events.
			this.callback?.onPrepare(this@Request, response)

		GlobalScope.launchUI {
			this@Request.callback?.onFinished(this@Request, response)
			if (response.isSuccess)
				this@Request.callback?.onSuccess(this@Request, response)
			else
				this@Request.callback?.onError(this@Request, response)
		}

		return response
	}

	suspend inline fun <reified T> call(callback: ResponseListener?): Response<T> {
		// The anonymous TypeToken subclass captures the reified T so it can be passed on as a
		// runtime Type.
		return call(callback, object : TypeUtils.TypeToken<T>() {}.superType)
	}

	@Suppress("UNCHECKED_CAST")
	private fun <T> fromCacheData(): Response<T>? {
		// Generics are erased, so this cast checks only for Response, not for T.
		return getFromCacheData() as? Response<T>
	}

	private fun getFromCacheData(): Response<*>? {
		if (cachedResponse == null) {
			cachedResponse = fromCache()
		}
		return cachedResponse
	}

	// Response cache mechanism

	private fun fromCache(): Response<*>? {
		if (CacheManager.containsKey(this.cacheKey)) {
			val data = readCacheData()
			val contentType = HttpClientManager.getContentType(CacheManager.getExtension(this.cacheKey))
			// Cached data goes through the same parser with a fixed code; a parser that returns
			// null leaves no cached response.
			val response: Response<Any>? = parseResponse(87435, data, contentType)
			return response
		} else {
			return null
		}
	}

	private fun toCache(contentType: String?) {
		val data = cachedData
		if (data != null) {
			// Stores the file extension derived from the content type, so fromCache can recover
			// that content type later.
			CacheManager.setObject(this.cacheKey, data, this.cachePeriod, HttpClientManager.getExtension(contentType))
		}
	}

	companion object {
		const val NONE = 0
		const val ACTIVE = 1
		const val PASSIVE = 2

		const val UPLOAD = 1
		const val DOWNLOAD = 2
	}
}
