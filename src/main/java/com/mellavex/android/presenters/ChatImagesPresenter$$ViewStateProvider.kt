package com.mellavex.android.presenters

import com.mellavex.android.views.`ChatImagesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ChatImagesPresenter].
class `ChatImagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatImagesView$$State`()
}
