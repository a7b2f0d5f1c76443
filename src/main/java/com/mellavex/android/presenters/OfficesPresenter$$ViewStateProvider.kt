/*
 * Gives Moxy the view state for this presenter, building a new `OfficesView$$State` on each
 * getViewState call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`OfficesView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OfficesPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `OfficesView$$State`()
	}
}
