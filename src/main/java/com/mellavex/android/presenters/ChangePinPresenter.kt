package com.mellavex.android.presenters

import com.mellavex.android.views.ChangePinView
import moxy.InjectViewState

@InjectViewState
class ChangePinPresenter : AppPresenter<ChangePinView>() {
}
