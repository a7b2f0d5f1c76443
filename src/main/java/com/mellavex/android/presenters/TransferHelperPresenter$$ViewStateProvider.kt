package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferHelperView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferHelperPresenter].
class `TransferHelperPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferHelperView$$State`()
}
