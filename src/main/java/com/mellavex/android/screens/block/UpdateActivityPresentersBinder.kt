/*
 * Tells Moxy that UpdateActivity has one presenter field, registered under "presenter", and how to
 * fill it: providePresenter creates an UpdatePresenter and bind assigns the presenter Moxy
 * supplies to the activity.
 */
package com.mellavex.android.screens.block

import com.mellavex.android.presenters.UpdatePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UpdateActivity$$PresentersBinder` : PresenterBinder<UpdateActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UpdateActivity>> {
        val presenters = arrayListOf<PresenterField<in UpdateActivity>>()
        presenters.add(UpdatePresenterField())
        return presenters
    }

    inner class UpdatePresenterField :
        PresenterField<UpdateActivity>("presenter", null, UpdatePresenter::class.java) {
        override fun bind(activity: UpdateActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as UpdatePresenter
        }

        /**
         * Builds a new presenter on each call and takes nothing from the activity.
         */
        override fun providePresenter(activity: UpdateActivity): MvpPresenter<*> {
            return UpdatePresenter()
        }
    }
}
