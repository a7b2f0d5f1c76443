package com.mellavex.android.screens.data

import com.mellavex.android.presenters.DatePeriodPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [DatePeriodActivity].
class `DatePeriodActivity$$PresentersBinder` : PresenterBinder<DatePeriodActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DatePeriodActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<DatePeriodActivity>("presenter", null, DatePeriodPresenter::class.java) {
        override fun bind(target: DatePeriodActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DatePeriodPresenter
        }

        override fun providePresenter(delegated: DatePeriodActivity): MvpPresenter<*> = DatePeriodPresenter()
    }
}
