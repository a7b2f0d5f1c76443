package com.mellavex.android.presenters

import com.mellavex.android.views.`ChatSearchView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ChatSearchPresenter].
class `ChatSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatSearchView$$State`()
}
