/*
 * Gives Moxy a new KortiTransferHandlerView$$State each time the presenter asks for its view
 * state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`KortiTransferHandlerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KortiTransferHandlerPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> {
		return `KortiTransferHandlerView$$State`()
	}
}
