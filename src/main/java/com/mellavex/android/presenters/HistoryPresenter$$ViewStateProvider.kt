package com.mellavex.android.presenters

import com.mellavex.android.views.`HistoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [HistoryPresenter].
class `HistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HistoryView$$State`()
}
