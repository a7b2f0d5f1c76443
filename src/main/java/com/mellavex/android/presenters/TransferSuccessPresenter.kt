/*
 * Hands the completed transfer model to the view once, when the view first attaches.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.views.TransferInitView
import moxy.InjectViewState

@InjectViewState
class TransferSuccessPresenter(val model: TransferModel) : AppPresenter<TransferInitView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(model)
    }

}
