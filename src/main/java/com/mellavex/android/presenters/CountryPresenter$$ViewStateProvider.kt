package com.mellavex.android.presenters

import com.mellavex.android.views.`CountryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [CountryPresenter].
class `CountryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CountryView$$State`()
}
