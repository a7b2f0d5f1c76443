/*
 * Tells Moxy that ReceiverFragment has one presenter field, named "presenter", of type
 * ReceiverPresenter. Moxy asks ReceiverPresenterField for an instance through providePresenter and
 * hands it back through bind. providePresenter delegates to the fragment, so the presenter is
 * built from the receiver stored in the arguments.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.ReceiverPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ReceiverFragment$$PresentersBinder` : PresenterBinder<ReceiverFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ReceiverFragment>> {
        val presenters = ArrayList<PresenterField<in ReceiverFragment>>(1)

        val presenter: PresenterField<in ReceiverFragment> = ReceiverPresenterField()
        presenters.add(presenter)

        return presenters
    }

    inner class ReceiverPresenterField : PresenterField<ReceiverFragment>( "presenter", null, ReceiverPresenter::class.java) {
        override fun bind(fragment: ReceiverFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other type.
            fragment.presenter = presenter as ReceiverPresenter
        }

        override fun providePresenter(fragment: ReceiverFragment) = fragment.providePresenter()
    }
}
