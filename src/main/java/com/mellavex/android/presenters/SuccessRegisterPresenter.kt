package com.mellavex.android.presenters

import com.mellavex.android.views.SuccessRegisterView
import moxy.InjectViewState

@InjectViewState
class SuccessRegisterPresenter : AppPresenter<SuccessRegisterView>() {
}
