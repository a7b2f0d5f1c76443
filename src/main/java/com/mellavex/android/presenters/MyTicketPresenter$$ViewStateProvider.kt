package com.mellavex.android.presenters

import com.mellavex.android.views.`MyTicketView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [MyTicketPresenter].
class `MyTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MyTicketView$$State`()
}
