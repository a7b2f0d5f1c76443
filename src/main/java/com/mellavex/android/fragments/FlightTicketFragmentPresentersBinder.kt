/*
 * Connects FlightTicketFragment's presenter property to Moxy through a single PresenterField named
 * "presenter". Unlike the data-checking binder, it builds the presenter with a no-argument
 * constructor and does not call into the fragment. bind then casts the instance and assigns it to
 * the lateinit field.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.FlightTicketPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FlightTicketFragment$$PresentersBinder` : PresenterBinder<FlightTicketFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FlightTicketFragment>> {
        val presenters = ArrayList<PresenterField<in FlightTicketFragment>>(1)
        presenters.add(FlightTicketPresenterField())
        return presenters
    }

    inner class FlightTicketPresenterField : PresenterField<FlightTicketFragment>("presenter", null, FlightTicketPresenter::class.java) {

        override fun bind(delegated: FlightTicketFragment, presenter: MvpPresenter<*>?) {
            // This assignment is what fills the lateinit presenter, so the field must not be read
            // before Moxy binds it.
            delegated.presenter = presenter as FlightTicketPresenter
        }

        override fun providePresenter(delegated: FlightTicketFragment): MvpPresenter<*> {
            return FlightTicketPresenter()
        }
    }
}
