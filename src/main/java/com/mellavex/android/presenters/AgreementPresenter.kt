package com.mellavex.android.presenters

import com.mellavex.android.views.AgreementView
import moxy.InjectViewState

@InjectViewState
class AgreementPresenter : AppPresenter<AgreementView>() {

}
