package com.mellavex.android.presenters

import com.mellavex.android.views.`HistoryFilterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [HistoryFilterPresenter].
class `HistoryFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HistoryFilterView$$State`()
}
