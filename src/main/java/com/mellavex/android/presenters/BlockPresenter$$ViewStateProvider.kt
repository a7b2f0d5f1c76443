/*
 * Supplies Moxy with the view state for the block screen, returning a new BlockView$$State on
 * every getViewState call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`BlockView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BlockPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BlockView$$State`()
    }
}
