package com.mellavex.android.presenters

import com.mellavex.android.views.BiometricView
import moxy.InjectViewState

@InjectViewState
class BiometricPresenter : AppPresenter<BiometricView>() {

}
