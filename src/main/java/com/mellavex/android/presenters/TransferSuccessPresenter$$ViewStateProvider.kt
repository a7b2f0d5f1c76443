package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferSuccessView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferSuccessPresenter].
class `TransferSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferSuccessView$$State`()
}
