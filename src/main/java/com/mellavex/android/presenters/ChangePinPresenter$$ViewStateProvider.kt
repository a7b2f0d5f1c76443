package com.mellavex.android.presenters

import com.mellavex.android.views.`ChangePinView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ChangePinPresenter].
class `ChangePinPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangePinView$$State`()
}
