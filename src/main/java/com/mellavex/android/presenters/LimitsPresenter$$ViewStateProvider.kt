package com.mellavex.android.presenters

import com.mellavex.android.views.`LimitsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [LimitsPresenter].
class `LimitsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LimitsView$$State`()
}
