/*
 * Tells Moxy which view state to use for TechnicalWorksPresenter; every getViewState call builds a
 * new TechnicalWorksView$$State.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`TechnicalWorksView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TechnicalWorksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TechnicalWorksView$$State`()
}
