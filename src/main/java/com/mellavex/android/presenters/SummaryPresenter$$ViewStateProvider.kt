/*
 * Supplies Moxy with the view state for the summary presenter, building a new SummaryView$$State
 * on each getViewState call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SummaryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SummaryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SummaryView$$State`()
}
