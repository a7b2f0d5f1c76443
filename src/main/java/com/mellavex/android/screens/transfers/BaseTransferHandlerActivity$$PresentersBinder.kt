/*
 * Tells the MVP library how to fill the activity's paymentPresenter property. The binder lists one
 * presenter field, which creates a new TransferPaymentPresenter on request and assigns it to the
 * target activity.
 */
package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.TransferPaymentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BaseTransferHandlerActivity$$PresentersBinder` : PresenterBinder<BaseTransferHandlerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BaseTransferHandlerActivity>> {
        val result = ArrayList<PresenterField<in BaseTransferHandlerActivity>>(1)
        result.add(PaymentPresenterField())
        return result
    }

    inner class PaymentPresenterField : PresenterField<BaseTransferHandlerActivity>("paymentPresenter", null, TransferPaymentPresenter::class.java) {
        override fun bind(target: BaseTransferHandlerActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a
            // TransferPaymentPresenter.
            target.paymentPresenter = presenter as TransferPaymentPresenter
        }

        override fun providePresenter(delegateTarget: BaseTransferHandlerActivity): MvpPresenter<*> {
            return TransferPaymentPresenter()
        }
    }
}
