package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferDetailsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferDetailsPresenter].
class `TransferDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferDetailsView$$State`()
}
