package com.mellavex.android.presenters

import com.mellavex.android.views.`PinCodeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the "$$ViewStateProvider" name suffix
class `PinCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new PinCodeView state, so providers never share one state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PinCodeView$$State`()
    }
}
