package com.mellavex.android.presenters

import com.mellavex.android.views.`DatePeriodView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [DatePeriodPresenter].
class `DatePeriodPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DatePeriodView$$State`()
}
