/*
 * Returns a new SearchTicketsView$$State on every getViewState call, so each presenter gets its
 * own command buffer.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SearchTicketsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SearchTicketsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchTicketsView$$State`()
}
