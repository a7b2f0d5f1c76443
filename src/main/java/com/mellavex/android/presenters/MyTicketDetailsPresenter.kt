/*
 * Declares a presenter for StatusView that adds no behaviour to BasePresenter.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.StatusView
import moxy.InjectViewState

@InjectViewState
class MyTicketDetailsPresenter : BasePresenter<StatusView>()
