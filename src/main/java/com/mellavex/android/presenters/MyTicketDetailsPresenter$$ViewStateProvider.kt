/*
 * Gives Moxy a new `MyTicketDetailsView$$State` instance on every getViewState call, to serve as
 * this presenter's view state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`MyTicketDetailsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MyTicketDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyTicketDetailsView$$State`()
    }
}
