package com.mellavex.android.presenters

import com.mellavex.android.views.`ResultView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ResultPresenter].
class `ResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ResultView$$State`()
}
