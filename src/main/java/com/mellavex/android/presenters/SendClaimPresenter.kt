/*
 * Sends the claim text to the server on the IO dispatcher, and tells the view only when the
 * request reports success.
 */
package com.mellavex.android.presenters

import com.briletec.utils.launchHere
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.views.SendClaimView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SendClaimPresenter : AppPresenter<SendClaimView>() {
    fun sendClaim(claim: String): Job = presenterScope.launchHere {
        val success = withContext(Dispatchers.IO) {
            UserApi.claim(claim).call<ApiResult<Any>>(this@SendClaimPresenter).isSuccess()
        }

        // On failure this method makes no view call, so the returned Job finishes without any
        // success message.
        if (success) {
            viewState.showSuccess()
        }
    }
}
