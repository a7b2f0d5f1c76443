/*
 * Connects Moxy's presenter injection to FlightTicketsActivity. The binder reports a single field
 * named "presenter" and creates the instance through the activity's providePresenter. bind then
 * stores that instance in the activity's lateinit presenter property.
 */
package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.AirTicketsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the injected presenter field of [FlightTicketsActivity].
 */
public class `FlightTicketsActivity$$PresentersBinder` : PresenterBinder<FlightTicketsActivity>() {
  public override fun getPresenterFields(): List<PresenterField<in FlightTicketsActivity>> =
    ArrayList<PresenterField<in FlightTicketsActivity>>(1).apply {
      add(PresenterFieldBinding())
    }

  public inner class PresenterFieldBinding() :
      PresenterField<FlightTicketsActivity>("presenter", null, AirTicketsPresenter::class.java) {
    public override fun bind(target: FlightTicketsActivity, presenter: MvpPresenter<*>) {
      // The cast expects the AirTicketsPresenter that providePresenter returned; any other type
      // would throw ClassCastException.
      target.presenter = presenter as AirTicketsPresenter
    }

    public override fun providePresenter(target: FlightTicketsActivity): MvpPresenter<*> =
        target.providePresenter()
  }
}
