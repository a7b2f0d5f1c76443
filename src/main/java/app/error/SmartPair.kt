/*
 * Pairs an optional deferred cached response with a deferred network response, and the await
 * methods return just each response's data, or null when no cached deferred exists.
 */
package app.error

import com.briletec.utils.CacheManager
import kotlinx.coroutines.Deferred

class SmartPair<T>(val cached: Deferred<Response<T>>?, val requested: Deferred<Response<T>>) {

    companion object {
        /**
         * The original request is always reconfigured. Errors are silenced only when a cached copy
         * exists, which happens only if the cache holds its key.
         */
        fun copy(request: Request): Request? {
            val isInCache = CacheManager.cache.containsKey(request.cacheKey)
            val cachedRequest = if (isInCache) request.copy().apply { cacheMode = 1 } else null

            request.cacheMode = 4
            request.silentError = (cachedRequest != null)

            return cachedRequest
        }
    }

    suspend fun awaitCache(): T? = cached?.await()?.data
    suspend fun awaitRequest(): T? = requested.await().data

}
