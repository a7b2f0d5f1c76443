package com.mellavex.android.presenters

import com.mellavex.android.views.`PushHistoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [PushHistoryPresenter].
class `PushHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PushHistoryView$$State`()
}
