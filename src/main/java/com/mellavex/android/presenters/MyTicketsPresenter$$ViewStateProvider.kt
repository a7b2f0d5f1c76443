package com.mellavex.android.presenters

import com.mellavex.android.views.`MyTicketsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [MyTicketsPresenter].
class `MyTicketsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MyTicketsView$$State`()
}
