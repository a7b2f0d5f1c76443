package com.mellavex.android.presenters

import com.mellavex.android.views.`ActionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ActionsPresenter].
class `ActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ActionView$$State`()
}
