/*
 * Connects CitiesFragment to Moxy through one presenter field named presenter. bind stores the
 * instance Moxy holds into the fragment's presenter property. providePresenter asks the fragment's
 * own providePresenter for new instances, so CitiesPresenter is built from whatever country and
 * cities the fragment's arguments hold at that moment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.CitiesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CitiesFragment$$PresentersBinder` :
    PresenterBinder<CitiesFragment?>() {
    override fun getPresenterFields(): List<PresenterField<in CitiesFragment?>> {
        val presenters: MutableList<PresenterField<in CitiesFragment?>> =
            ArrayList(1)
        presenters.add(CitiesPresenterField())
        return presenters
    }

    inner class CitiesPresenterField :
        PresenterField<CitiesFragment?>(
            "presenter",
            null,
            CitiesPresenter::class.java,
        ) {
        override fun bind(target: CitiesFragment?, presenter: MvpPresenter<*>?) {
            // Moxy passes the instance it keeps for this field, and it must be a CitiesPresenter,
            // the class registered above.
            target!!.presenter = presenter as CitiesPresenter
        }

        override fun providePresenter(delegateTarget: CitiesFragment?): MvpPresenter<*> {
            return delegateTarget!!.providePresenter()
        }
    }
}
