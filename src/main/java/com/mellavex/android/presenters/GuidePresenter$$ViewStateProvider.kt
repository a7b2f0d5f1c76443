package com.mellavex.android.presenters

import com.mellavex.android.views.`GuideView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [GuidePresenter].
class `GuidePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GuideView$$State`()
}
