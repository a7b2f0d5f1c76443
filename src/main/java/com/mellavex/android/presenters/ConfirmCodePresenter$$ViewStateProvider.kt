package com.mellavex.android.presenters

import com.mellavex.android.views.`ConfirmCodeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ConfirmCodePresenter].
class `ConfirmCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmCodeView$$State`()
}
