/*
 * Gives Moxy a new `ReadDocumentView$$State` each time it asks for a view state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ReadDocumentView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReadDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ReadDocumentView$$State`()
}
