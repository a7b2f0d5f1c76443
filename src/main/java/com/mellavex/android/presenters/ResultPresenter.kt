/*
 * Binds the result view to its base presenter, adding no behaviour.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ResultView
import moxy.InjectViewState

@InjectViewState
class ResultPresenter : AppPresenter<ResultView>()
