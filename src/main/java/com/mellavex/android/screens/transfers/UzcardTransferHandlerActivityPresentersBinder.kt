package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.UzTransferHandlerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [UzcardTransferHandlerActivity].
class `UzcardTransferHandlerActivity$$PresentersBinder` : PresenterBinder<UzcardTransferHandlerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UzcardTransferHandlerActivity>> =
        mutableListOf<PresenterField<in UzcardTransferHandlerActivity>>(PresenterBinding()).apply {
            // and those of the base activity (its payment presenter)
            addAll(`BaseTransferHandlerActivity$$PresentersBinder`().presenterFields)
        }

    inner class PresenterBinding : PresenterField<UzcardTransferHandlerActivity>("presenter", null, UzTransferHandlerPresenter::class.java) {
        override fun bind(target: UzcardTransferHandlerActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UzTransferHandlerPresenter
        }

        override fun providePresenter(delegated: UzcardTransferHandlerActivity): MvpPresenter<*> = UzTransferHandlerPresenter()
    }
}
