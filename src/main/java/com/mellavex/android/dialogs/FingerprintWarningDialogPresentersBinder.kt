/*
 * Lists the dialog's single presenter field and, for it, creates a new FingerprintWarningPresenter
 * and assigns it to the dialog's presenter property.
 */
package com.mellavex.android.dialogs

import com.mellavex.android.presenters.FingerprintWarningPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FingerprintWarningDialog$$PresentersBinder` : PresenterBinder<FingerprintWarningDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FingerprintWarningDialog>> = mutableListOf(FingerprintWarningPresenterField())

    inner class FingerprintWarningPresenterField : PresenterField<FingerprintWarningDialog>("presenter", null, FingerprintWarningPresenter::class.java) {

        override fun bind(target: FingerprintWarningDialog, presenter: MvpPresenter<*>) {
            // The cast fails with ClassCastException if handed a presenter of another type.
            target.presenter = presenter as FingerprintWarningPresenter
        }

        override fun providePresenter(delegateView: FingerprintWarningDialog): MvpPresenter<*> {
            // Each call builds a fresh presenter with no arguments.
            return FingerprintWarningPresenter()
        }

    }

}
