package com.mellavex.android.presenters

import com.mellavex.android.views.`AirMenuView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [AirMenuPresenter].
class `AirMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AirMenuView$$State`()
}
