/*
 * Fetches the user's limits on the IO dispatcher when the view first attaches, keeps the latest
 * result in limits and hands it to the view's init. The request runs in presenterScope and is
 * wrapped by withProgress.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.views.LimitsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class LimitsPresenter : AppPresenter<LimitsView>() {

    /**
     * Stays null until a load returns data, and a response without data keeps the previous value.
     */
    var limits: LimitsModel? = null

    private fun loadLimits(): Job = withProgress(presenterScope.launchHere {
        val result = withContext(Dispatchers.IO) {
            UserApi.limits().call<ApiResult<LimitsModel>>(this@LimitsPresenter, LimitsTypeToken().superType).data
        }

        result?.data?.let {
            this@LimitsPresenter.limits = it
            viewState.init(it)
        }
    })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadLimits()
    }

    /**
     * Fixes the generic ApiResult<LimitsModel> type passed to call through superType.
     */
    class LimitsTypeToken : TypeUtils.TypeToken<ApiResult<LimitsModel>>() {}
}
