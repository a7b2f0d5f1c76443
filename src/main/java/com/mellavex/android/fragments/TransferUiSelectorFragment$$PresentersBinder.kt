/*
 * Tells Moxy how to fill the presenter property of TransferUiSelectorFragment. It returns a
 * mutable list with one field named "presenter" that has a null tag. That field creates a fresh
 * TransferUiSelectorPresenter and assigns it into the fragment when Moxy binds it.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.TransferUiSelectorPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferUiSelectorFragment$$PresentersBinder` : PresenterBinder<TransferUiSelectorFragment>() {

    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): MutableList<PresenterField<in TransferUiSelectorFragment>> {
        val presenters = ArrayList<PresenterField<in TransferUiSelectorFragment>>(1)
        presenters.add(TransferUiSelectorPresenterField())
        return presenters
    }

    inner class TransferUiSelectorPresenterField : PresenterField<TransferUiSelectorFragment>("presenter", null, TransferUiSelectorPresenter::class.java) {

        override fun bind(fragment: TransferUiSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast matches TransferUiSelectorPresenter, the class declared for this field.
            fragment.presenter = presenter as TransferUiSelectorPresenter
        }

        override fun providePresenter(fragment: TransferUiSelectorFragment): MvpPresenter<*> {
            // A new instance is built each time this is called, and the fragment argument is not
            // used.
            return TransferUiSelectorPresenter()
        }
    }

}
