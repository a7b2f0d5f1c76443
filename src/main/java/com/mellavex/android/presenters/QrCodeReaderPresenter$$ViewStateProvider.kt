package com.mellavex.android.presenters

import com.mellavex.android.views.`QrCodeReaderView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [QrCodeReaderPresenter].
class `QrCodeReaderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `QrCodeReaderView$$State`()
}
