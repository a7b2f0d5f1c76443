/*
 * Keeps one ReceiverModel and re-sends it to the view through init after every change: first
 * attach, replacement, a checked toggle or validation. validate trims the fields first, then calls
 * nextStep only when the model's validate passes.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.views.ReceiverView

import moxy.InjectViewState

@InjectViewState
class ReceiverPresenter(receiver: ReceiverModel): AppPresenter<ReceiverView>() {

    var receiver = receiver
        set(value) {
            field = value
            viewState.init(field)
        }

    fun changeChecked(checked: Boolean) {
        receiver.checked = checked
        viewState.init(receiver)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.init(receiver)
    }

    fun validate() {
        receiver.trimAll()
        viewState.init(receiver)
        when {
            receiver.validate() -> viewState.nextStep(receiver)
            else -> viewState.init(receiver)
        }
    }
}
