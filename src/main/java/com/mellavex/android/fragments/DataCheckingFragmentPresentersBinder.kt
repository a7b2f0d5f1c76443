/*
 * Connects DataCheckingFragment's presenter property to Moxy. getPresenterFields returns a single
 * field for "presenter". Its providePresenter uses the fragment's own factory, so the presenter
 * gets the "model" argument, and bind casts the instance and stores it in the lateinit field.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.DataCheckingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DataCheckingFragment$$PresentersBinder` : PresenterBinder<DataCheckingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DataCheckingFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<in DataCheckingFragment>>(1)
        presenters.add(DataCheckingPresenterField())
        return presenters
    }

    inner class DataCheckingPresenterField : PresenterField<DataCheckingFragment>("presenter", null, DataCheckingPresenter::class.java) {

        override fun bind(delegated: DataCheckingFragment, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as DataCheckingPresenter
        }

        override fun providePresenter(delegated: DataCheckingFragment): MvpPresenter<*> {
            // This goes through the fragment's @ProvidePresenter method, so a missing "model"
            // argument makes it throw here.
            return delegated.providePresenter()
        }
    }
}
