/*
 * Base for Moxy presenters: it runs typed Request calls in presenterScope, with itself as the
 * ResponseListener, and tracks nested progress so the view sees one loader. Each call helper
 * builds an anonymous TypeUtils.TypeToken<T> subclass and passes its superType, so the call
 * receives the reified T. smart() starts a copy of the request from SmartPair.copy and the request
 * itself side by side. withProgress ties showProgress and dismissProgress to a Job's lifetime.
 */
package com.briletec.mvp

import app.error.Request
import app.error.Response
import app.error.SmartPair
import app.http.listener.ResponseListener
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchUI
import kotlinx.coroutines.*
import moxy.MvpPresenter
import moxy.presenterScope
import kotlin.math.max

abstract class BasePresenter<V : BaseMvpView> : MvpPresenter<V>(), ResponseListener {

    //region #properties

    private var progressCounter = 0

    val progressCount: Int
        get() = progressCounter
    //endregion

    //region #methods

    open val hasContent: Boolean
        get() = false

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> Request.async(): Deferred<Response<T>> {
        val request = this
        return presenterScope.async {
            request.call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType)
        }
    }

    suspend inline fun <reified T> Request.asyncAwait(): T {
        val deferred = presenterScope.async {
            this@asyncAwait.call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType)
        }
        // Suspends until the call finishes and unwraps only data, so the rest of the Response is
        // discarded.
        return deferred.await().data
    }

    suspend inline fun <reified T> Request.call(): Response<T> {
        return this@call.call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType)
    }

    fun dismissProgress() {
        // The counter is clamped at zero. An extra dismiss leaves 0 and still calls
        // viewState.dismissProgress.
        progressCounter = max(progressCounter - 1, 0)
        if (progressCounter == 0) viewState.dismissProgress()
    }

    /**
     * Runs the call on Dispatchers.IO and keeps only its isSuccess flag.
     */
    suspend inline fun <reified T> Request.isSuccessful(): Boolean = withContext(Dispatchers.IO) {
        this@isSuccessful.call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType).isSuccess
    }

    class SmartScopedResultType<T> : TypeUtils.TypeToken<T>()

    override fun onError(request: Request?, response: Response<*>) {
        super.onError(request, response)
        /**
         * A null request always shows the error. Otherwise the request's silentError flag
         * suppresses it.
         */
        if (request == null || !request.silentError) viewState.showError(response)
    }

    override fun onError(response: Response<*>) {
        super.onError(response)
    }

    override fun onFinished(request: Request?, response: Response<*>) {
        super.onFinished(request, response)
    }

    override fun onPrepare(request: Request?, response: Response<*>) {
        super.onPrepare(request, response)
    }

    override fun onPrepare(response: Response<*>) {
        super.onPrepare(response)
    }

    override fun onProgress(request: Request?, progress: Float) {
        super.onProgress(request, progress)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStart(request: Request?) {
        super.onStart(request)
    }

    override fun onSuccess(request: Request?, response: Response<*>) {
        super.onSuccess(request, response)
    }

    override fun onSuccess(response: Response<*>) {
        super.onSuccess(response)
    }

    /**
     * Если контент есть, то будет использован LoaderMode.REFRESH. Иначе LoaderMode.LOADING.
     */
    fun showProgress(loaderMode: LoaderMode? = null) {
        // Only the first of nested calls reaches the view. Two shows followed by one dismiss leave
        // the counter at 1, so the loader stays.
        if (progressCounter == 0) viewState.showProgress(loaderMode ?: if (hasContent) LoaderMode.REFRESH else LoaderMode.LOADING)
        progressCounter++
    }

    inline fun <reified T> Request.smart(): SmartPair<T> {
        // SmartPair.copy may return null, and then no cached call is started. Otherwise both calls
        // run on IO in parallel.
        val cached = SmartPair.copy(this)?.let {
            presenterScope.async(Dispatchers.IO) {
                it.call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType)
            }
        }

        val requested = presenterScope.async(Dispatchers.IO) {
            call<T>(this@BasePresenter, object : TypeUtils.TypeToken<T>() {}.superType)
        }

        return SmartPair(cached, requested)
    }

    inline fun <reified T> CoroutineScope.smart(request: Request): SmartPair<T> {
        val cached = SmartPair.copy(request)?.let {
            // Same pairing as Request.smart, but the calls are launched in the receiver scope
            // rather than presenterScope.
            async(Dispatchers.IO, block = TypedCallCoroutine<T>(it, this@BasePresenter))
        }
        val requested = async(Dispatchers.IO, block = RequestCallCoroutine<T>(request, this@BasePresenter))

        return SmartPair(cached, requested)
    }

    fun <T> SmartPair<T>.withProgress(loaderMode: LoaderMode? = null): SmartPair<T> {
        //Если Cached не существует, то запускаем обычный процесс.
        if (cached == null) requested.withProgress(loaderMode)
        return this
    }

    fun <T : Job> T.withProgress(loaderMode: LoaderMode? = null): T {

        showProgress(loaderMode)
        // Fires on normal completion, failure or cancellation. The dismiss is posted to the UI
        // through launchUI.
        invokeOnCompletion {

            launchUI(presenterScope) {
                dismissProgress()
            }
        }
        return this
    }

    //endregion
}
