package com.mellavex.android.screens.block

import com.mellavex.android.presenters.UserBlockPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [UserBlockActivity].
class `UserBlockActivity$$PresentersBinder` : PresenterBinder<UserBlockActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UserBlockActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<UserBlockActivity>("presenter", null, UserBlockPresenter::class.java) {
        override fun bind(target: UserBlockActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UserBlockPresenter
        }

        override fun providePresenter(delegated: UserBlockActivity): MvpPresenter<*> = UserBlockPresenter()
    }
}
