package com.mellavex.android.presenters

import com.mellavex.android.views.`DataCheckingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [DataCheckingPresenter].
class `DataCheckingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DataCheckingView$$State`()
}
