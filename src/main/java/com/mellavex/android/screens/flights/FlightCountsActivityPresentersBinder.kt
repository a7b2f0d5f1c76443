package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.CountsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [FlightCountsActivity].
class `FlightCountsActivity$$PresentersBinder` : PresenterBinder<FlightCountsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FlightCountsActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<FlightCountsActivity>("presenter", null, CountsPresenter::class.java) {
        override fun bind(target: FlightCountsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CountsPresenter
        }

        override fun providePresenter(delegated: FlightCountsActivity): MvpPresenter<*> = CountsPresenter()
    }
}
