/*
 * Connects TransferSuccessActivity to its presenter. The single field asks the activity's own
 * providePresenter for the instance, so the presenter is built from the transfer model in the
 * launching intent. bind then stores it in the presenter property.
 */
package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.TransferSuccessPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferSuccessActivity$$PresentersBinder` : PresenterBinder<TransferSuccessActivity>() {
    override fun getPresenterFields(): List<PresenterField<in TransferSuccessActivity>> {
        return listOf(ReceiptPresenterField())
    }

    inner class ReceiptPresenterField : PresenterField<TransferSuccessActivity>("presenter", null, TransferSuccessPresenter::class.java) {
        override fun bind(target: TransferSuccessActivity, presenter: MvpPresenter<*>) {
            // The cast matches what the activity's providePresenter returns.
            target.presenter = presenter as TransferSuccessPresenter
        }

        override fun providePresenter(delegateTarget: TransferSuccessActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
