package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.utils.launchUI
import com.mellavex.android.views.QrCodeScanView
import kotlinx.coroutines.Job
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class QrCodeReaderPresenter : BasePresenter<QrCodeScanView>() {
    fun sendToServer(code: Int): Job = presenterScope.launchUI {
        viewState.finishAction()
    }
}
