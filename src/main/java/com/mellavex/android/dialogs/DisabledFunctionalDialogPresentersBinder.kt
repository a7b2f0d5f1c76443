/*
 * Lists the dialog's single presenter field and, for it, creates a new DisabledFunctionalPresenter
 * and assigns it to the dialog's presenter property.
 */
package com.mellavex.android.dialogs

import com.mellavex.android.presenters.DisabledFunctionalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DisabledFunctionalDialog$$PresentersBinder` : PresenterBinder<DisabledFunctionalDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DisabledFunctionalDialog>> = mutableListOf(DisabledFunctionalPresenterField())

    inner class DisabledFunctionalPresenterField : PresenterField<DisabledFunctionalDialog>("presenter", null, DisabledFunctionalPresenter::class.java) {

        override fun bind(target: DisabledFunctionalDialog, presenter: MvpPresenter<*>) {
            // The cast fails with ClassCastException if handed a presenter of another type.
            target.presenter = presenter as DisabledFunctionalPresenter
        }

        override fun providePresenter(delegateView: DisabledFunctionalDialog): MvpPresenter<*> {
            // Each call builds a fresh presenter with no arguments.
            return DisabledFunctionalPresenter()
        }

    }

}
