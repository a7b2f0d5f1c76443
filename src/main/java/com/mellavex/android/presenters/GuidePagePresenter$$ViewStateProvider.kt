package com.mellavex.android.presenters

import com.mellavex.android.views.`GuidePageView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [GuidePagePresenter].
class `GuidePagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GuidePageView$$State`()
}
