/*
 * Loads the list of languages when the view first attaches and passes it to the view's init.
 * updateDeviceToken separately refreshes the device registration, stores the returned token in
 * Settings and then asks the view to open the next activity. Each request runs on the IO
 * dispatcher inside a coroutine launched in presenterScope and wrapped by withProgress, and view
 * calls happen after the network result is back.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.DeviceModel
import com.mellavex.android.model.utils.LanguageModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AuthApi
import com.mellavex.android.server.DataApi
import com.mellavex.android.views.LanguageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import kotlin.math.max

@InjectViewState
class LanguagePresenter : AppPresenter<LanguageView>() {

    /**
     * The view's init gets the list only when both the call's data and the ApiResult's data are
     * non-null, so a missing response leaves the view unchanged.
     */
    private fun loadLanguages(): Job = withProgress(presenterScope.launchHere {
        val languages = withContext(Dispatchers.IO) {
            DataApi.languages().call<ApiResult<Array<LanguageModel>>>(this@LanguagePresenter, LanguagesTypeToken().superType).data
        }

        languages?.data?.let {
            viewState.init(it.toList())
        }
    })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadLanguages()
    }

    /**
     * The view opens the next activity whether or not a device came back. With the wait below, a
     * call taking 300 ms waits 700 ms more, and one taking 1500 ms waits 0 ms.
     */
    fun updateDeviceToken(): Job = withProgress(presenterScope.launchHere {
        val startTime = System.currentTimeMillis()
        val device = withContext(Dispatchers.IO) {
            AuthApi.updateDevice().call<ApiResult<DeviceModel>>(this@LanguagePresenter, DeviceTypeToken().superType).data
        }?.data

        // Wait until at least 1000 ms have passed since startTime
        delay(max(0L, 1000L - (System.currentTimeMillis() - startTime)))

        // The token is assigned before save so that the new value is the one persisted, and it is
        // stored only when a device was returned.
        device?.let {
            Settings.deviceToken = it.token
            Settings.save()
        }
        viewState.openNextActivity()
    })

    /**
     * These subclasses fix the generic ApiResult type that call receives through superType.
     */
    class LanguagesTypeToken : TypeUtils.TypeToken<ApiResult<Array<LanguageModel>>>() {}
    class DeviceTypeToken : TypeUtils.TypeToken<ApiResult<DeviceModel>>() {}

    companion object
}
