package com.mellavex.android.screens.transfers

import com.mellavex.android.presenters.ElcardTransferHandlerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ElcardTransferHandlerActivity].
class `ElcardTransferHandlerActivity$$PresentersBinder` : PresenterBinder<ElcardTransferHandlerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ElcardTransferHandlerActivity>> =
        mutableListOf<PresenterField<in ElcardTransferHandlerActivity>>(PresenterBinding()).apply {
            // and those of the base activity (its payment presenter)
            addAll(`BaseTransferHandlerActivity$$PresentersBinder`().presenterFields)
        }

    inner class PresenterBinding : PresenterField<ElcardTransferHandlerActivity>("presenter", null, ElcardTransferHandlerPresenter::class.java) {
        override fun bind(target: ElcardTransferHandlerActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ElcardTransferHandlerPresenter
        }

        override fun providePresenter(delegated: ElcardTransferHandlerActivity): MvpPresenter<*> = ElcardTransferHandlerPresenter()
    }
}
