/*
 * Connects Moxy's presenter injection to FlightPaySuccessActivity. The binder reports a single
 * presenter field, and Moxy asks that field for an instance through the activity's
 * providePresenter. Moxy then passes the instance to bind, which stores it in the activity's
 * presenter property.
 */
package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.FlightPaySuccessPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the injected presenter field of [FlightPaySuccessActivity].
 */
public class `FlightPaySuccessActivity$$PresentersBinder` : PresenterBinder<FlightPaySuccessActivity>() {
  public override fun getPresenterFields(): List<PresenterField<in FlightPaySuccessActivity>> =
    ArrayList<PresenterField<in FlightPaySuccessActivity>>(1).apply {
      add(PresenterFieldBinding())
    }

  public inner class PresenterFieldBinding() :
      PresenterField<FlightPaySuccessActivity>("presenter", null, FlightPaySuccessPresenter::class.java) {
    public override fun bind(target: FlightPaySuccessActivity, presenter: MvpPresenter<*>) {
      // The cast expects the instance that providePresenter created; a presenter of any other type
      // would throw ClassCastException here.
      target.presenter = presenter as FlightPaySuccessPresenter
    }

    public override fun providePresenter(target: FlightPaySuccessActivity): MvpPresenter<*> =
        target.providePresenter()
  }
}
