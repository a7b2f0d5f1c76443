package com.mellavex.android.presenters

import com.mellavex.android.views.FingerprintWarningView
import moxy.InjectViewState

@InjectViewState
class FingerprintWarningPresenter : AppPresenter<FingerprintWarningView>() {

}
