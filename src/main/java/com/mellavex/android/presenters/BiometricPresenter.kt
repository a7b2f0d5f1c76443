/*
 * Declares a Moxy presenter bound to HomeView that adds no members beyond AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.HomeView
import moxy.InjectViewState

@InjectViewState
class BiometricPresenter : AppPresenter<HomeView>() {

}
