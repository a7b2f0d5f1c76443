package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.AirMenuPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [FlightsMenuActivity].
class `FlightsMenuActivity$$PresentersBinder` : PresenterBinder<FlightsMenuActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FlightsMenuActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<FlightsMenuActivity>("presenter", null, AirMenuPresenter::class.java) {
        override fun bind(target: FlightsMenuActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AirMenuPresenter
        }

        override fun providePresenter(delegated: FlightsMenuActivity): MvpPresenter<*> = AirMenuPresenter()
    }
}
