/*
 * Loads the server config and the user profile in parallel, along with one remote feature flag,
 * and then passes the config and profile to the view. update checks the connection and starts both
 * requests on the IO dispatcher. It then suspends in initFirebaseConfig until the remote-config
 * chain in FetchConfigListener resumes it, and only after that awaits the two results. The
 * remoteConfig field records whether setup has already run. It is cleared on failure, so the next
 * update tries again.
 */
package com.mellavex.android.presenters

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.briletec.utils.ConnectionObserver
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.views.ConfigAlertView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class TransferPresenter : AppPresenter<ConfigAlertView>() {

    /**
     * Null before the first setup and after a failed reset or fetch; once it is set,
     * initFirebaseConfig resumes at once.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Stays null unless a fetch succeeds with is_remote_data true, in which case it takes the
     * remote aisha_enabled value.
     */
    var isAishaEnabled: Boolean? = null
    var config: ConfigModel? = null
    /**
     * A failed config request returns before assignment and keeps any earlier config; only the
     * offline branch clears it.
     */
    override val hasContent: Boolean get() = config != null

    // After a reset, applies the defaults, loads the remote values and resumes the waiting coroutine.
    private class FetchConfigListener(
        private val config: FirebaseRemoteConfig,
        private val continuation: CancellableContinuation<Unit>,
        private val presenter: TransferPresenter
    ) : OnSuccessListener<Void> {

        override fun onSuccess(aVoid: Void?) {

            // These defaults make both keys present in config.all; if the server sets neither,
            // is_remote_data reads false and isAishaEnabled stays unchanged.
            val remoteParams = mapOf("aisha_enabled" to false,
                "is_remote_data" to false)
            config.setDefaultsAsync(remoteParams).addOnSuccessListener(object: OnSuccessListener<Void> {
                override fun onSuccess(aVoid: Void?) {
                    config.fetchAndActivate().addOnCompleteListener(object: OnCompleteListener<Boolean> {
                        override fun onComplete(task: Task<Boolean>) {
                           if (task.isSuccessful) {
                               val aishaEnabled = config.all["aisha_enabled"]
                               val isRemoteData = config.all["is_remote_data"]
                               if (aishaEnabled != null && isRemoteData != null) {
                                   val isRemote = isRemoteData.asBoolean()
                                   Log.v("MYTAG", "Is remote: $isRemote")
                                   if (isRemote)
                                       presenter.isAishaEnabled = aishaEnabled.asBoolean()
                               }
                               // The coroutine resumes whether or not the flag was applied.
                               continuation.resume(Unit)
                               Log.v("MYTAG", "Aisha enabled: ${presenter.isAishaEnabled}")
                           } else {
                               // Clearing this lets the next initFirebaseConfig call start the
                               // reset again.
                               presenter.remoteConfig = null
                               continuation.resume(Unit)
                           }
                        }
                    })
                }
            })
        }
    }

    /**
     * Suspends until the reset and fetch chain finishes, succeeds or fails.
     */
    suspend fun initFirebaseConfig() = suspendCancellableCoroutine<Unit>{ continuation ->

        if (remoteConfig == null) {

            // The token is read only to log whether one exists.
            val token = FirebaseInstanceId.getInstance().token
            Log.v("MYTAG", "Token available: ${token != null}")

            remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig?.let { config ->
                config.reset().addOnSuccessListener(FetchConfigListener(config, continuation, this))
                    .addOnFailureListener {
                        remoteConfig = null
                        continuation.resume(Unit)
                    }
            }
        } else
            continuation.resume(Unit)
    }

    /**
     * The launched job is handed to withProgress.
     */
    fun update() = withProgress(presenterScope.launchHere {
        // When offline, the stale config is dropped, the alert is shown and neither request is
        // sent.
        if (!ConnectionObserver.hasConnection) {
            config = null
            viewState.showAlert()
            return@launchHere
        }

        // Both requests start before the Firebase setup, so they run while initFirebaseConfig is
        // suspended.
        val configDeferred = async(Dispatchers.IO) { DataApi.config().call<ApiResult<ConfigModel>>(this@TransferPresenter, ConfigTypeToken().superType).result() }
        val profileDeferred = async(Dispatchers.IO) { UserApi.profile().call<ApiResult<ProfileModel>>(this@TransferPresenter, ProfileTypeToken().superType).result() }
        initFirebaseConfig()

        this@TransferPresenter.config = configDeferred.await() ?: return@launchHere
        this@TransferPresenter.config?.let { configModel ->
            val profile = profileDeferred.await() ?: return@launchHere
            viewState.init(configModel, profile)
        }
    })

    /**
     * The subclasses let superType carry the full generic ApiResult type that is passed to call.
     */
    private class ProfileTypeToken : TypeUtils.TypeToken<ApiResult<ProfileModel>>()
    private class ConfigTypeToken : TypeUtils.TypeToken<ApiResult<ConfigModel>>()

}
