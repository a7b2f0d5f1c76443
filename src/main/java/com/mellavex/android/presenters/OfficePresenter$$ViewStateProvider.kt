package com.mellavex.android.presenters

import com.mellavex.android.views.`OfficeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [OfficePresenter].
class `OfficePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OfficeView$$State`()
}
