/*
 * Tells Moxy which view state to use for SendClaimPresenter; every getViewState call builds a new
 * SendClaimView$$State.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SendClaimView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SendClaimPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SendClaimView$$State`()
}
