package com.mellavex.android.screens.flights

import com.mellavex.android.presenters.MyTicketsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [MyTicketsActivity].
class `MyTicketsActivity$$PresentersBinder` : PresenterBinder<MyTicketsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyTicketsActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MyTicketsActivity>("presenter", null, MyTicketsPresenter::class.java) {
        override fun bind(target: MyTicketsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MyTicketsPresenter
        }

        override fun providePresenter(delegated: MyTicketsActivity): MvpPresenter<*> = MyTicketsPresenter()
    }
}
