package com.mellavex.android.screens

import com.mellavex.android.presenters.SalamCardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [SalamCardActivity].
class `SalamCardActivity$$PresentersBinder` : PresenterBinder<SalamCardActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SalamCardActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<SalamCardActivity>("presenter", null, SalamCardPresenter::class.java) {
        override fun bind(target: SalamCardActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SalamCardPresenter
        }

        override fun providePresenter(delegated: SalamCardActivity): MvpPresenter<*> = SalamCardPresenter()
    }
}
