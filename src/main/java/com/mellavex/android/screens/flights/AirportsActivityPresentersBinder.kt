package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.AirportsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [AirportsActivity].
class `AirportsActivity$$PresentersBinder` : PresenterBinder<AirportsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AirportsActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<AirportsActivity>("presenter", null, AirportsPresenter::class.java) {
        override fun bind(target: AirportsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AirportsPresenter
        }

        override fun providePresenter(delegated: AirportsActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
