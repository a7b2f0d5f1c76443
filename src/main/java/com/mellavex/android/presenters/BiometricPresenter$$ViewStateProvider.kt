/*
 * Supplies Moxy with the view state for the biometric screen, building a new BiometricView$$State
 * on every getViewState call.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`BiometricView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BiometricPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BiometricView$$State`()
    }
}
