/*
 * Supplies the Moxy view state for AttachmentsPresenter, and each getViewState call returns a new
 * AttachmentsView$$State instance.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`AttachmentsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AttachmentsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `AttachmentsView$$State`()
	}
}
