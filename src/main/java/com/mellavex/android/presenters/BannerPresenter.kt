package com.mellavex.android.presenters

import com.mellavex.android.views.BannerView
import moxy.InjectViewState

@InjectViewState
class BannerPresenter : AppPresenter<BannerView>() {

}
