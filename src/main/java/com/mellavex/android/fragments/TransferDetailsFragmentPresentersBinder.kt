/*
 * Registers a single presenter field, "presenter", of type TransferDetailsPresenter, for
 * TransferDetailsFragment. getPresenterFields returns a one-element list. Moxy takes the instance
 * from providePresenter, which builds a TransferDetailsPresenter without reading the fragment, and
 * passes it to bind for assignment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.TransferDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferDetailsFragment$$PresentersBinder` : PresenterBinder<TransferDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TransferDetailsFragment>> {
        val presenters = ArrayList<PresenterField<in TransferDetailsFragment>>(1)

        val presenter: PresenterField<in TransferDetailsFragment> = TransferDetailsPresenterField()
        presenters.add(presenter)

        return presenters
    }

    inner class TransferDetailsPresenterField : PresenterField<TransferDetailsFragment>( "presenter", null, TransferDetailsPresenter::class.java) {
        override fun bind(fragment: TransferDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the supplied presenter is not a TransferDetailsPresenter.
            fragment.presenter = presenter as TransferDetailsPresenter
        }

        override fun providePresenter(fragment: TransferDetailsFragment) = TransferDetailsPresenter()
    }
}
