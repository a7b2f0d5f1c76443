/*
 * Moxy presenter binder for SplashActivity. It lists a single presenter field with no tag, creates
 * a new SplashPresenter for it and assigns that presenter to the activity's presenter property.
 */
package com.mellavex.android.screens

import com.mellavex.android.presenters.SplashPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the injected presenter of [SplashActivity].
 */
class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {
  override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> =
      mutableListOf(PresenterBinding())

  inner class PresenterBinding : PresenterField<SplashActivity>(
          "presenter",
          null,
          SplashPresenter::class.java
      ) {
          override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
              // The cast relies on the instance having come from providePresenter below.
              target.presenter = presenter as SplashPresenter
          }

          override fun providePresenter(delegateProvider: SplashActivity): MvpPresenter<*> {
              return SplashPresenter()
          }
      }
}
