package com.mellavex.android.presenters

import com.mellavex.android.views.`UserBlockView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [UserBlockPresenter].
class `UserBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserBlockView$$State`()
}
