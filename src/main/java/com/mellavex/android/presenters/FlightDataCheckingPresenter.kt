package com.mellavex.android.presenters

import com.mellavex.android.views.FlightDataCheckingView
import moxy.InjectViewState

@InjectViewState
class FlightDataCheckingPresenter : AppPresenter<FlightDataCheckingView>()
