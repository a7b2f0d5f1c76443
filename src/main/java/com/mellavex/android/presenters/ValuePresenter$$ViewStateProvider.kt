package com.mellavex.android.presenters

import com.mellavex.android.views.`ValueView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ValuePresenter].
class `ValuePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ValueView$$State`()
}
