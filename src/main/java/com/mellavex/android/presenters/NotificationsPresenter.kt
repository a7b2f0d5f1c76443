/*
 * Fetches the user's notification settings off the main thread, keeps them in settings and shows
 * them in the view, then sends edits back to the server. A successful load calls
 * updateNotifAvailability, which sets settingsVisibility from the system notification permission
 * and re-inits the view. updateSettings schedules the upload after a one-second wait.
 */
package com.mellavex.android.presenters

import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.briletec.utils.AppContextHolder
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.model.SettingsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.views.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class NotificationsPresenter : AppPresenter<NotificationsView>() {
    /**
     * Holds the pending upload so that the next updateSettings call can cancel it.
     */
    private var updateJob: Job? = null
    var settings: SettingsModel = SettingsModel()

    fun loadSettings() = withProgress(presenterScope.launchHere {

        val settings = withContext(Dispatchers.IO) {
            val response = UserApi.settings().call<ApiResult<SettingsModel>>(this@NotificationsPresenter, object : TypeUtils.TypeToken<ApiResult<SettingsModel>>() {}.superType)
            response.result()
        }

        // A null result leaves the previous settings and view untouched.
        if (settings != null) {
            this@NotificationsPresenter.settings = settings
            updateNotifAvailability()
        }
    })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Shows whatever settings are held now, which is the default SettingsModel unless a load
        // has already finished.
        viewState.init(settings)
    }

    fun updateNotifAvailability() {
        settings.apply {
            // Recomputed from the current system state on each call: GONE when notifications are
            // enabled and VISIBLE when they are blocked.
            settingsVisibility = if (NotificationManagerCompat.from(AppContextHolder.context).areNotificationsEnabled()){
                View.GONE
            }else{
                View.VISIBLE
            }
        }

        viewState.init(settings)
    }

    fun updateSettings() {
        updateJob?.cancel()
        // Debounce: only the last change within a second is sent
        updateJob = GlobalScope.launchUI{
            delay(1000)
            withContext(Dispatchers.IO) {
                // settings is read only after the delay, so edits made during the wait are
                // included in the upload.
                UserApi.updateSettings(settings).call<ApiResult<Any>>(this@NotificationsPresenter, object : TypeUtils.TypeToken<ApiResult<Any>>() {}.superType)
            }
        }
    }
}
