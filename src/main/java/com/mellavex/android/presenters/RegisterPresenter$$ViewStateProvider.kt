package com.mellavex.android.presenters

import com.mellavex.android.views.`RegisterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [RegisterPresenter].
class `RegisterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegisterView$$State`()
}
