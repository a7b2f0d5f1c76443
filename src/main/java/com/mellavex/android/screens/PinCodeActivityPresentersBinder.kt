package com.mellavex.android.screens

import com.mellavex.android.presenters.PinCodePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [PinCodeActivity].
class `PinCodeActivity$$PresentersBinder` : PresenterBinder<PinCodeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PinCodeActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<PinCodeActivity>("presenter", null, PinCodePresenter::class.java) {
        override fun bind(target: PinCodeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PinCodePresenter
        }

        override fun providePresenter(delegated: PinCodeActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
