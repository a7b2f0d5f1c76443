/*
 * Drives a screen that can delete the account, load app configuration and show a card once
 * configuration is available. loadConfig starts the config request and keeps its Deferred in
 * configDeferred. showSalamCardDeferred awaits that same request instead of sending a new one, so
 * loadConfig must run first or the card call does nothing. Both config paths write the shared
 * config field before notifying the view.
 */
package com.mellavex.android.presenters

import app.error.Response
import app.error.SmartPair
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.SalamCardView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class MorePresenter : AppPresenter<SalamCardView>() {

    /**
     * Holds the fresh (non-cached) config request; it stays null until loadConfig runs.
     */
    var configDeferred: Deferred<Response<ApiResult<ConfigModel>>>? = null
    public var config: ConfigModel? = null

    fun deleteAccount() = presenterScope.launchHere {
        val result = withContext(Dispatchers.IO) {
            UserApi.delete()
                    .call<ApiResult<Any>>(this@MorePresenter, object : TypeUtils.TypeToken<ApiResult<Any>>() {}.superType)
        }
        // Logout and the view callback happen only on success; a failed delete leaves the session
        // untouched.
        if (result.isSuccess) {
            AppUtils.logout()
            viewState.accountDeleted()
        }
    }

    // Shows the cached config first (when there is one), then replaces it with the fresh one.
    fun loadConfig() = presenterScope.launchHere {
        val request = DataApi.config()
        val cachedRequest = SmartPair.copy(request)
        val smartPair = SmartPair<ApiResult<ConfigModel>>(
                cachedRequest?.let { cached ->
                    async(Dispatchers.IO) {
                        cached.call<ApiResult<ConfigModel>>(this@MorePresenter, object : TypeUtils.TypeToken<ApiResult<ConfigModel>>() {}.superType)
                    }
                },
                async(Dispatchers.IO) {
                    request.call<ApiResult<ConfigModel>>(this@MorePresenter, object : TypeUtils.TypeToken<ApiResult<ConfigModel>>() {}.superType)
                })

        // Stored before any await so that showSalamCardDeferred can join this in-flight request.
        configDeferred = smartPair.requested

        smartPair.cached?.await()?.data?.data?.let {
            config = it
            viewState.init(it)
        }

        // Replaces the cached value; if the fresh response has no data, config becomes null while
        // the view keeps showing the cached one.
        config = smartPair.requested.await().data?.data
        config?.let { viewState.init(it) }
    }

    fun showSalamCardDeferred() = presenterScope.launchUI {
        // Returns without effect when loadConfig has not started a request yet.
        val deferred = configDeferred ?: return@launchUI

        val result = deferred.await()
        result?.data?.data?.let { config ->
            this@MorePresenter.config = config
            viewState.showSalamCard()
        }
    }.withProgress()
}
