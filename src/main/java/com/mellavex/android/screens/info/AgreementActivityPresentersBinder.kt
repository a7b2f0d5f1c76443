package com.mellavex.android.screens.info

import com.mellavex.android.presenters.AgreementPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [AgreementActivity].
class `AgreementActivity$$PresentersBinder` : PresenterBinder<AgreementActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AgreementActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<AgreementActivity>("presenter", null, AgreementPresenter::class.java) {
        override fun bind(target: AgreementActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AgreementPresenter
        }

        override fun providePresenter(delegated: AgreementActivity): MvpPresenter<*> = AgreementPresenter()
    }
}
