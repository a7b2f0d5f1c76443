package com.mellavex.android.presenters

import com.mellavex.android.views.CountryView
import moxy.InjectViewState

@InjectViewState
class CountryPresenter : AppPresenter<CountryView>() {

}
