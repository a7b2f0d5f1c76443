package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferPresenter].
class `TransferPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferView$$State`()
}
