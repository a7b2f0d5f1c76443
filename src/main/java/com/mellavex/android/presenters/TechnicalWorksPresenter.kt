package com.mellavex.android.presenters

import com.mellavex.android.views.TechnicalWorksView
import moxy.InjectViewState

@InjectViewState
class TechnicalWorksPresenter : AppPresenter<TechnicalWorksView>()
