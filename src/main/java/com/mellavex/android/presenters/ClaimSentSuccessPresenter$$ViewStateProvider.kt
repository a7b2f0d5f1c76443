/*
 * Returns a new ClaimSentSuccessView$$State from every getViewState call, the view state Moxy uses
 * to record commands for views.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ClaimSentSuccessView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ClaimSentSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ClaimSentSuccessView$$State`()
    }
}
