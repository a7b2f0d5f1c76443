/*
 * Supplies the Moxy view state for BannerPresenter, and every getViewState call returns a fresh
 * BannerView$$State instead of a shared one.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`BannerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BannerPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `BannerView$$State`()
	}
}
