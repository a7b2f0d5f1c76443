/*
 * Tells Moxy how to fill TransferFragment's presenter property. It exposes exactly one presenter
 * field under the name "presenter", with a null tag. The field builds a new TransferPresenter when
 * one is needed and assigns it back onto the fragment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.TransferPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferFragment$$PresentersBinder` : PresenterBinder<TransferFragment>() {

    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in TransferFragment>> {
        val presenters = ArrayList<PresenterField<in TransferFragment>>(1)
        presenters.add(TransferPresenterField())
        return presenters
    }

    inner class TransferPresenterField : PresenterField<TransferFragment>("presenter", null, TransferPresenter::class.java) {

        override fun bind(target: TransferFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares TransferPresenter as its presenter class.
            target.presenter = presenter as TransferPresenter
        }

        override fun providePresenter(delegateTarget: TransferFragment): MvpPresenter<*> {
            // The fragment is not consulted, so every presenter this field provides starts with
            // default state.
            return TransferPresenter()
        }
    }

}
