package com.mellavex.android.presenters

import com.mellavex.android.views.`ElcardDataCheckingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ElcardDataCheckingPresenter].
class `ElcardDataCheckingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ElcardDataCheckingView$$State`()
}
