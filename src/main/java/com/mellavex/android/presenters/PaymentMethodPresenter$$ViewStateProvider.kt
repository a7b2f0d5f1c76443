/*
 * Gives Moxy the view state for this presenter, building a new `PaymentMethodView$$State` on each
 * call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`PaymentMethodView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `PaymentMethodView$$State`()
	}
}
