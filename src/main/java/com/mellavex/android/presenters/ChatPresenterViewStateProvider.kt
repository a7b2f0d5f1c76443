/*
 * Gives Moxy a new ChatView$$State each time it asks this provider for a view state.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ChatView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatView$$State`()
    }
}
