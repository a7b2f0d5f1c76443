package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.TransferHelperPresenter
import com.mellavex.android.presenters.TransferPaymentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [TransferHelperActivity].
class `TransferHelperActivity$$PresentersBinder` : PresenterBinder<TransferHelperActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TransferHelperActivity>> =
        mutableListOf(PresenterBinding(), PaymentPresenterBinding())

    inner class PresenterBinding : PresenterField<TransferHelperActivity>("presenter", null, TransferHelperPresenter::class.java) {
        override fun bind(target: TransferHelperActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TransferHelperPresenter
        }

        override fun providePresenter(delegated: TransferHelperActivity): MvpPresenter<*> = TransferHelperPresenter()
    }

    inner class PaymentPresenterBinding : PresenterField<TransferHelperActivity>("paymentPresenter", null, TransferPaymentPresenter::class.java) {
        override fun bind(target: TransferHelperActivity, presenter: MvpPresenter<*>) {
            target.paymentPresenter = presenter as TransferPaymentPresenter
        }

        override fun providePresenter(delegated: TransferHelperActivity): MvpPresenter<*> = TransferPaymentPresenter()
    }
}
