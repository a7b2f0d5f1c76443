package com.mellavex.android.presenters

import com.mellavex.android.views.`AppMarketRateView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [AppMarketRatePresenter].
class `AppMarketRatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AppMarketRateView$$State`()
}
