package com.mellavex.android.presenters

import com.mellavex.android.views.AppMarketRateView
import moxy.InjectViewState

@InjectViewState
class AppMarketRatePresenter : AppPresenter<AppMarketRateView>() {

}
