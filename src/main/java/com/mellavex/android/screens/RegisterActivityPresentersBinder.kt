/*
 * Connects RegisterActivity's presenter property to Moxy through a single PresenterField. Its
 * providePresenter delegates to RegisterActivity.providePresenter, and its bind casts the
 * presenter it receives to RegisterPresenter and stores it in the activity.
 */
package com.mellavex.android.screens

import com.mellavex.android.presenters.RegisterPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RegisterActivity$$PresentersBinder` : PresenterBinder<RegisterActivity>() {
    inner class RegisterPresenterField :
        PresenterField<RegisterActivity>(
            "presenter",
            null,
            RegisterPresenter::class.java
        ) {
        public override fun bind(delegated: RegisterActivity, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as RegisterPresenter
        }

        override fun providePresenter(delegated: RegisterActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in RegisterActivity>> {
        // The capacity is 1 because exactly one presenter field is registered.
        val presenters = ArrayList<PresenterField<in RegisterActivity>>(1)
        presenters.add(RegisterPresenterField())
        return presenters
    }
}
