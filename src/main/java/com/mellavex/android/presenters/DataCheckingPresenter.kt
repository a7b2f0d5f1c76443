/*
 * Holds one DataCheckingModel, shows it on first attach and updates it as the user picks a
 * receiver or a value. Each change runs on the UI coroutine in presenterScope. It changes the
 * model, redraws the whole model, and then sends a local broadcast that carries only the chosen
 * item under the key "model", so other listeners learn of the selection.
 */
package com.mellavex.android.presenters

import android.content.Intent
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.AppHelper
import com.briletec.utils.launchUI
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.DataCheckingModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.views.DataCheckingView
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class DataCheckingPresenter(val model: DataCheckingModel) : AppPresenter<DataCheckingView>() {

    fun changeReceiver(receiver: ReceiverModel) =
        presenterScope.launchUI {
            // The model is changed in place, so anyone holding the instance passed to the
            // constructor sees the new receiver too.
            model.receiver = receiver
            viewState.init(model)
            val intent = Intent("currency.salam.android.ACTION_RECEIVER_SELECT")
                .putExtra("model", receiver)
            AppHelper.AppContextHolder.context.sendLocalBroadcast(intent)
        }

    fun changeValue(value: ValueModel) =
        presenterScope.launchUI {
            model.value = value
            viewState.init(model)
            val intent = Intent("currency.salam.android.ACTION_VALUE_SELECT")
                .putExtra("model", value)
            AppHelper.AppContextHolder.context.sendLocalBroadcast(intent)
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(model)
    }
}
