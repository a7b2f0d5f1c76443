package com.mellavex.android.presenters

import com.mellavex.android.views.`CurrencyView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [CurrencyPresenter].
class `CurrencyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CurrencyView$$State`()
}
