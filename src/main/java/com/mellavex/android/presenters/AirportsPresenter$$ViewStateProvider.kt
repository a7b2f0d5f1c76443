package com.mellavex.android.presenters

import com.mellavex.android.views.`AirportsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [AirportsPresenter].
class `AirportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AirportsView$$State`()
}
