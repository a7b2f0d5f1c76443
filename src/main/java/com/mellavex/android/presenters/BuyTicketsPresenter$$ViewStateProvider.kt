package com.mellavex.android.presenters

import com.mellavex.android.views.`BuyTicketsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [BuyTicketsPresenter].
class `BuyTicketsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BuyTicketsView$$State`()
}
