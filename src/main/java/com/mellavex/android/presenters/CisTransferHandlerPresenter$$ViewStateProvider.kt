package com.mellavex.android.presenters

import com.mellavex.android.views.`CisTransferHandlerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// What the moxy compiler generates: the view state of [CisTransferHandlerPresenter].
class `CisTransferHandlerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CisTransferHandlerView$$State`()
}
