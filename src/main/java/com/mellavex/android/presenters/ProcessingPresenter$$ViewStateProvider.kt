/*
 * Supplies the generated `ProcessingView$$State` as the view state that Moxy uses for
 * ProcessingPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.`ProcessingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProcessingPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `ProcessingView$$State`()
}
