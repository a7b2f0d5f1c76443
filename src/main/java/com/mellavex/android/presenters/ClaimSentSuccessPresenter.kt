package com.mellavex.android.presenters

import com.mellavex.android.views.ClaimSentSuccessView
import moxy.InjectViewState

@InjectViewState
class ClaimSentSuccessPresenter : AppPresenter<ClaimSentSuccessView>()
