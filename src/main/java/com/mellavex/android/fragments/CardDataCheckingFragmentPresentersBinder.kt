/*
 * Tells Moxy how to attach a presenter to the fragment. It lists a single presenter field; that
 * field creates the instance through the fragment's @ProvidePresenter method and then assigns it
 * to the fragment's presenter property.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.ElcardDataCheckingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CardDataCheckingFragment$$PresentersBinder` : PresenterBinder<CardDataCheckingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CardDataCheckingFragment>> {
        val result: MutableList<PresenterField<in CardDataCheckingFragment>> = ArrayList(1)
        result.add(PresenterFieldImpl())
        return result
    }

    inner class PresenterFieldImpl : PresenterField<CardDataCheckingFragment>(
        "presenter"
        , null
        , ElcardDataCheckingPresenter::class.java
    ) {
        override fun bind(target: CardDataCheckingFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance passed in is the ElcardDataCheckingPresenter
            // built by providePresenter below.
            target.presenter = presenter as ElcardDataCheckingPresenter
        }

        override fun providePresenter(fragment: CardDataCheckingFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
