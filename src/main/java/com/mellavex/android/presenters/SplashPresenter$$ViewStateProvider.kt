/*
 * Tells Moxy which view state to use for SplashPresenter; every getViewState call builds a new
 * SplashView$$State.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`SplashView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()
}
