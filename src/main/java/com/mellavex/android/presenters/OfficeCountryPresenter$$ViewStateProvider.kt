package com.mellavex.android.presenters

import com.mellavex.android.views.`OfficeCountryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [OfficeCountryPresenter].
class `OfficeCountryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OfficeCountryView$$State`()
}
