/*
 * Gives Moxy the view state for this presenter, building a new `PersonFlightDataView$$State` on
 * each getViewState call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`PersonFlightDataView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PersonFlightDataPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `PersonFlightDataView$$State`()
	}
}
