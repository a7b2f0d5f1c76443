/*
 * Supplies the Moxy view state for this presenter as a UzcardTransferHandlerView state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`UzcardTransferHandlerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UzTransferHandlerPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Creates a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `UzcardTransferHandlerView$$State`()
}
