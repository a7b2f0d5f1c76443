package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.MyTicketPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [MyTicketActivity].
class `MyTicketActivity$$PresentersBinder` : PresenterBinder<MyTicketActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyTicketActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MyTicketActivity>("presenter", null, MyTicketPresenter::class.java) {
        override fun bind(target: MyTicketActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MyTicketPresenter
        }

        override fun providePresenter(delegated: MyTicketActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
