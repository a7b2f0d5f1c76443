/*
 * Supplies the Moxy view state for the transfer handler presenter by creating a fresh
 * `BaseTransferHandlerView$$State` on each request.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`BaseTransferHandlerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BaseTransferHandlerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTransferHandlerView$$State`()
    }
}
