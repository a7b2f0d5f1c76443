package com.mellavex.android.presenters

import com.mellavex.android.views.`CountsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [CountsPresenter].
class `CountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CountsView$$State`()
}
