package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.mvp.BasePresenter
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.launchUI
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.views.QrCodeScanView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class QrCodeReaderPresenter : BasePresenter<QrCodeScanView>() {
    // The scanned amount is paid for the user; the result screen on success, the reader again after a refusal
    fun sendToServer(code: Int): Job = presenterScope.launchUI {
        val success = withContext(Dispatchers.IO) {
            // Only the success flag leaves the IO context, so view calls run back in the UI
            // coroutine.
            UserApi.qrPayment(code).call<ApiResult<Any>>(this@QrCodeReaderPresenter).isSuccess()
        }
        if (success) viewState.finishAction() else viewState.enableQrCodeReader()
    }.withProgress(LoaderMode.ACTION)

    // The server says why it refused the payment
    override fun onError(request: Request?, response: Response<*>) {
        // An absent or empty server message falls back to the base error handling.
        response.apiResult?.msg?.takeIf { it.isNotEmpty() }?.let { viewState.showError(it) } ?: super.onError(request, response)
    }
}
