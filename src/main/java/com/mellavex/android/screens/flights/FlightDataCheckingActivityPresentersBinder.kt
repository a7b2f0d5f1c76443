package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.BuyTicketsPresenter
import com.mellavex.android.presenters.FlightDataCheckingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [FlightDataCheckingActivity].
class `FlightDataCheckingActivity$$PresentersBinder` : PresenterBinder<FlightDataCheckingActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FlightDataCheckingActivity>> =
        mutableListOf(PresenterBinding(), BuyPresenterBinding())

    inner class PresenterBinding : PresenterField<FlightDataCheckingActivity>("presenter", null, FlightDataCheckingPresenter::class.java) {
        override fun bind(target: FlightDataCheckingActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FlightDataCheckingPresenter
        }

        override fun providePresenter(delegated: FlightDataCheckingActivity): MvpPresenter<*> = FlightDataCheckingPresenter()
    }

    inner class BuyPresenterBinding : PresenterField<FlightDataCheckingActivity>("buyPresenter", null, BuyTicketsPresenter::class.java) {
        override fun bind(target: FlightDataCheckingActivity, presenter: MvpPresenter<*>) {
            target.buyPresenter = presenter as BuyTicketsPresenter
        }

        override fun providePresenter(delegated: FlightDataCheckingActivity): MvpPresenter<*> = BuyTicketsPresenter()
    }
}
