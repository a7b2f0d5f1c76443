package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.TicketPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [FlightTicketActivity].
class `FlightTicketActivity$$PresentersBinder` : PresenterBinder<FlightTicketActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FlightTicketActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<FlightTicketActivity>("presenter", null, TicketPresenter::class.java) {
        override fun bind(target: FlightTicketActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TicketPresenter
        }

        override fun providePresenter(delegated: FlightTicketActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
