package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.CisTransferHandlerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [CisTransferHandlerActivity].
class `CisTransferHandlerActivity$$PresentersBinder` : PresenterBinder<CisTransferHandlerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CisTransferHandlerActivity>> =
        mutableListOf<PresenterField<in CisTransferHandlerActivity>>(PresenterBinding()).apply {
            // and those of the base activity (its payment presenter)
            addAll(`BaseTransferHandlerActivity$$PresentersBinder`().presenterFields)
        }

    inner class PresenterBinding : PresenterField<CisTransferHandlerActivity>("presenter", null, CisTransferHandlerPresenter::class.java) {
        override fun bind(target: CisTransferHandlerActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CisTransferHandlerPresenter
        }

        override fun providePresenter(delegated: CisTransferHandlerActivity): MvpPresenter<*> = CisTransferHandlerPresenter()
    }
}
