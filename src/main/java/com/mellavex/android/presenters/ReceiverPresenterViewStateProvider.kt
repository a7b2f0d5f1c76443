/*
 * Gives Moxy a new `ReceiverView$$State` each time it asks for a view state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ReceiverView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReceiverPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReceiverView$$State`()
}
