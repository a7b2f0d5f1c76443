/*
 * Gives Moxy a new SalamCardPreOrderView$$State object every time getViewState is called.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SalamCardPreOrderView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SalamCardPreOrderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SalamCardPreOrderView$$State`()
}
