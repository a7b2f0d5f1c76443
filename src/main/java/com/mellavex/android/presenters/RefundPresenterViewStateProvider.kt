package com.mellavex.android.presenters

import com.mellavex.android.views.`RefundView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new `RefundView$$State` each time it asks for a view state.
 */
class `RefundPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RefundView$$State`()
}
