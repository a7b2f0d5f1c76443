package com.mellavex.android.presenters

import com.mellavex.android.views.`AirTicketsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [AirTicketsPresenter].
class `AirTicketsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AirTicketsView$$State`()
}
