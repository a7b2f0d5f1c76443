/*
 * Tells Moxy about LimitsFragment's single presenter field, named "presenter". The binder creates
 * a LimitsPresenter on request and writes it into the fragment's lateinit property, which must be
 * set before the fragment touches presenter.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.LimitsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LimitsFragment$$PresentersBinder` : PresenterBinder<LimitsFragment>() {

    inner class LimitsPresenterField : PresenterField<LimitsFragment>("presenter", null, LimitsPresenter::class.java) {
        public override fun bind(target: LimitsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the LimitsPresenter class declared in the constructor.
            target.presenter = presenter as LimitsPresenter
        }

        override fun providePresenter(delegateTag: LimitsFragment): MvpPresenter<*> {
            // Returns a new presenter with no arguments.
            return LimitsPresenter()
        }
    }

    public override fun getPresenterFields(): List<PresenterField<in LimitsFragment>> {
        val presenterFields = ArrayList<PresenterField<in LimitsFragment>>(1)
        presenterFields.add(LimitsPresenterField())

        return presenterFields
    }
}
