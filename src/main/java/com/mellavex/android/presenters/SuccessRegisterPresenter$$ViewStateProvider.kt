/*
 * Tells Moxy which view state to use for SuccessRegisterPresenter; every getViewState call builds
 * a new SuccessRegisterView$$State.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SuccessRegisterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SuccessRegisterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SuccessRegisterView$$State`()
}
