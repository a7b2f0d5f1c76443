package com.mellavex.android.presenters

import com.mellavex.android.views.`TicketView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TicketPresenter].
class `TicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketView$$State`()
}
