/*
 * Supplies Moxy with a new CardValueView$$State each time it needs a view state for the card value
 * presenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`CardValueView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CardValuePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardValueView$$State`()
}
