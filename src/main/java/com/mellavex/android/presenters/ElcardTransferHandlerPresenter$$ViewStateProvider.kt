/*
 * Supplies Moxy with a fresh ElcardTransferHandlerView view state for its presenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ElcardTransferHandlerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `ElcardTransferHandlerPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ElcardTransferHandlerView$$State`()
    }
}
