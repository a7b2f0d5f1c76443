package com.mellavex.android.presenters

import com.mellavex.android.views.AirMenuView
import moxy.InjectViewState

@InjectViewState
class AirMenuPresenter : AppPresenter<AirMenuView>() {

}
