/*
 * Gives Moxy a new `MoreView$$State` instance on every getViewState call, to serve as this
 * presenter's view state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`MoreView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MoreView$$State`()
    }
}
