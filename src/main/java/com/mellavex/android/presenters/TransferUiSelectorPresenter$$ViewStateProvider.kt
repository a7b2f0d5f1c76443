package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferUiSelectorView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferUiSelectorPresenter].
class `TransferUiSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferUiSelectorView$$State`()
}
