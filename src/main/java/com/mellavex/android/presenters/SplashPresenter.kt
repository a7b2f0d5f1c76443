/*
 * Runs the splash screen's startup: on first view attach it locks the app in Settings, refreshes
 * the device token and the push token, and asks the view for a dynamic link while the referrer is
 * unchecked. The view's startApp is reached only through the device refresh, and only after a
 * one-second minimum.
 */
package com.mellavex.android.presenters

import com.briletec.utils.launchHere
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.DeviceModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AuthApi
import com.mellavex.android.services.AppFirebaseMessagingService
import com.mellavex.android.views.SplashView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SplashPresenter : AppPresenter<SplashView>() {

    companion object {
    }

    private fun updateDeviceToken(): Job = presenterScope.launchHere {
        val startTime = System.currentTimeMillis()
        val result = withContext(Dispatchers.IO) {
            AuthApi.updateDevice().call<ApiResult<DeviceModel>>(this@SplashPresenter).data
        }
        val model = result?.data

        // Keep the splash screen visible for at least one second
        val elapsed = System.currentTimeMillis() - startTime
        val launchDelay = 1000L
        // For example, a 300 ms request leaves 700 ms to wait, while a 1500 ms request gives -500,
        // which the next line clamps to zero.
        val delay = launchDelay - elapsed
        delay(maxOf(0L, delay))

        if (model != null) {
            Settings.deviceToken = model.token
            Settings.save()
            viewState.startApp()
        } else if (!Settings.deviceToken.isNullOrEmpty() && result?.code != ApiResult.UPGRADE_REQUIRED && result?.code != ApiResult.USER_BLOCKED) {
            viewState.startApp()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        Settings.isAppLocked = true
        Settings.save()

        updateDeviceToken()
        AppFirebaseMessagingService.updateToken()

        if (!Settings.isReferrerChecked) {
            viewState.retrieveFirebaseDynamicLink()
        }
    }
}
