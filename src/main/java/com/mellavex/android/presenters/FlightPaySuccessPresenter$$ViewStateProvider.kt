package com.mellavex.android.presenters

import com.mellavex.android.views.`FlightPaySuccessView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [FlightPaySuccessPresenter].
class `FlightPaySuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FlightPaySuccessView$$State`()
}
