package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.MyTicketDetailsView
import moxy.InjectViewState

@InjectViewState
class MyTicketDetailsPresenter : BasePresenter<MyTicketDetailsView>()
