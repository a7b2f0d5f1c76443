package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.SearchTicketsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [SearchFlightTicketsActivity].
class `SearchFlightTicketsActivity$$PresentersBinder` : PresenterBinder<SearchFlightTicketsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchFlightTicketsActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<SearchFlightTicketsActivity>("presenter", null, SearchTicketsPresenter::class.java) {
        override fun bind(target: SearchFlightTicketsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SearchTicketsPresenter
        }

        override fun providePresenter(delegated: SearchFlightTicketsActivity): MvpPresenter<*> = SearchTicketsPresenter()
    }
}
