package com.mellavex.android.presenters

import com.mellavex.android.views.`TransferPaymentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [TransferPaymentPresenter].
class `TransferPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransferPaymentView$$State`()
}
