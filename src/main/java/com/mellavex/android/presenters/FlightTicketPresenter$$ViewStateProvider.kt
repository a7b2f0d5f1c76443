package com.mellavex.android.presenters

import com.mellavex.android.views.`FlightTicketView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [FlightTicketPresenter].
class `FlightTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FlightTicketView$$State`()
}
