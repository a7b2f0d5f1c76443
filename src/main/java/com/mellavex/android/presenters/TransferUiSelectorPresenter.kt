/*
 * Presenter for a ProgressErrorView that adds no logic to BasePresenter.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.ProgressErrorView
import moxy.InjectViewState

@InjectViewState
class TransferUiSelectorPresenter : BasePresenter<ProgressErrorView>()
