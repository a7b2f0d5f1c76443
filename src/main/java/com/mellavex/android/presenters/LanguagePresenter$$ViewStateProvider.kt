package com.mellavex.android.presenters

import com.mellavex.android.views.`LanguageView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [LanguagePresenter].
class `LanguagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LanguageView$$State`()
}
