package com.mellavex.android.presenters

import com.mellavex.android.views.RefundView

import moxy.InjectViewState

@InjectViewState
class RefundPresenter : AppPresenter<RefundView>()
