package com.mellavex.android.presenters

import com.mellavex.android.views.`ChatGalleryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [ChatGalleryPresenter].
class `ChatGalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatGalleryView$$State`()
}
