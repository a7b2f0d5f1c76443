package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.KortiTransferHandlerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [KortiTransferHandlerActivity].
class `KortiTransferHandlerActivity$$PresentersBinder` : PresenterBinder<KortiTransferHandlerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KortiTransferHandlerActivity>> =
        mutableListOf<PresenterField<in KortiTransferHandlerActivity>>(PresenterBinding()).apply {
            // and those of the base activity (its payment presenter)
            addAll(`BaseTransferHandlerActivity$$PresentersBinder`().presenterFields)
        }

    inner class PresenterBinding : PresenterField<KortiTransferHandlerActivity>("presenter", null, KortiTransferHandlerPresenter::class.java) {
        override fun bind(target: KortiTransferHandlerActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KortiTransferHandlerPresenter
        }

        override fun providePresenter(delegated: KortiTransferHandlerActivity): MvpPresenter<*> = KortiTransferHandlerPresenter()
    }
}
