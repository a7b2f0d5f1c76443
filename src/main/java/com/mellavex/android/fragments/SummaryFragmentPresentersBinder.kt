/*
 * Declares one presenter field, "presenter", of type SummaryPresenter, for Moxy to fill on
 * SummaryFragment. bind stores the instance Moxy hands over in that field, and providePresenter
 * creates a SummaryPresenter with no arguments, so nothing from the fragment's state reaches it.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.SummaryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SummaryFragment$$PresentersBinder` : PresenterBinder<SummaryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SummaryFragment>> {
        val presenters = ArrayList<PresenterField<in SummaryFragment>>(1)

        val presenter: PresenterField<in SummaryFragment> = SummaryPresenterField()
        presenters.add(presenter)

        return presenters
    }

    inner class SummaryPresenterField : PresenterField<SummaryFragment>( "presenter", null, SummaryPresenter::class.java) {
        override fun bind(fragment: SummaryFragment, presenter: MvpPresenter<*>) {
            // The cast fails with an exception if a presenter of another type arrives.
            fragment.presenter = presenter as SummaryPresenter
        }

        override fun providePresenter(fragment: SummaryFragment) = SummaryPresenter()
    }
}
