package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.mvp.BasePresenter
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.BaseUserView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.presenterScope

// The base of the app's presenters: the server's answers that lead away from any screen, and the support chat.
abstract class AppPresenter<V : BaseUserView> : BasePresenter<V>() {

    @JvmName("withJobProgress")
    fun withProgress(job: Job, mode: LoaderMode? = null) = job.withProgress(mode)

    @JvmName("apiResultOf")
    fun <T> getApiResult(response: Response<*>): ApiResult<T>? = response.getApiResult()

    @Suppress("UNCHECKED_CAST")
    fun <T> Response<*>.getApiResult(): ApiResult<T>? = data as? ApiResult<T>

    // Opens the support chat with the user's profile; without it when asked or when there is no user
    fun openSupportChat(withoutProfile: Boolean = false) {
        if (withoutProfile || Settings.user == null) {
            viewState.openSupportChat(null as String?)
            return
        }
        withProgress(presenterScope.launchHere {
            val profile = withContext(Dispatchers.IO) {
                UserApi.profile().call<ApiResult<ProfileModel>>(this@AppPresenter,
                        object : TypeUtils.TypeToken<ApiResult<ProfileModel>>() {}.superType).result()
            }
            if (profile != null) viewState.openSupportChat(profile, null) else viewState.openSupportChat(null as String?)
        }, LoaderMode.ACTION)
    }

    override fun onError(request: Request?, response: Response<*>) {
        when (response.getApiResult<Any?>()?.code) {
            ApiResult.UPGRADE_REQUIRED -> viewState.requestUpdate()
            ApiResult.USER_BLOCKED -> viewState.userBlock()
            ApiResult.USER_DELETED -> {
                AppUtils.logout()
                viewState.accountDeleted()
            }
            else -> super.onError(request, response)
        }
    }
}
