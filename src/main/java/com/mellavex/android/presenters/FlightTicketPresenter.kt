/*
 * Adds nothing to BasePresenter beyond binding it to a progress view.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.BaseProgressView

import moxy.InjectViewState

@InjectViewState
class FlightTicketPresenter : BasePresenter<BaseProgressView>()
