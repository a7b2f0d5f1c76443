package com.mellavex.android.presenters

import com.mellavex.android.views.`FlightDataCheckingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `FlightDataCheckingPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new view state, and nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FlightDataCheckingView$$State`()
    }
}
