package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.PersonFlightDataPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [PersonFlightDataActivity].
class `PersonFlightDataActivity$$PresentersBinder` : PresenterBinder<PersonFlightDataActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PersonFlightDataActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<PersonFlightDataActivity>("presenter", null, PersonFlightDataPresenter::class.java) {
        override fun bind(target: PersonFlightDataActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PersonFlightDataPresenter
        }

        override fun providePresenter(delegated: PersonFlightDataActivity): MvpPresenter<*> = PersonFlightDataPresenter()
    }
}
