package com.mellavex.android.presenters

import com.mellavex.android.views.`DisabledFunctionalView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [DisabledFunctionalPresenter].
class `DisabledFunctionalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DisabledFunctionalView$$State`()
}
