package com.mellavex.android.screens

import com.mellavex.android.presenters.ConfirmCodePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ConfirmCodeActivity].
class `ConfirmCodeActivity$$PresentersBinder` : PresenterBinder<ConfirmCodeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmCodeActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ConfirmCodeActivity>("presenter", null, ConfirmCodePresenter::class.java) {
        override fun bind(target: ConfirmCodeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ConfirmCodePresenter
        }

        override fun providePresenter(delegated: ConfirmCodeActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
