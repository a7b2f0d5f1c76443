/*
 * Returns a new SalamCardView$$State on every getViewState call, so each presenter gets its own
 * command buffer.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SalamCardView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SalamCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SalamCardView$$State`()
}
