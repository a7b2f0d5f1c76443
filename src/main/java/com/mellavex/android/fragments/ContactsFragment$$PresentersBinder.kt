/*
 * Connects ContactsFragment to Moxy through one presenter field named presenter. bind stores the
 * instance Moxy holds into the fragment's presenter property. providePresenter builds a fresh
 * ContactsPresenter with no arguments rather than asking the fragment, so creating the presenter
 * reads no fragment state.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.ContactsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ContactsFragment$$PresentersBinder` :
    PresenterBinder<ContactsFragment?>() {
    override fun getPresenterFields(): List<PresenterField<in ContactsFragment?>> {
        val presenters: MutableList<PresenterField<in ContactsFragment?>> =
            ArrayList(1)
        presenters.add(ContactsPresenterField())
        return presenters
    }

    inner class ContactsPresenterField :
        PresenterField<ContactsFragment?>(
            "presenter",
            null,
            ContactsPresenter::class.java,
        ) {
        override fun bind(target: ContactsFragment?, presenter: MvpPresenter<*>?) {
            target!!.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(delegateTarget: ContactsFragment?): MvpPresenter<*> {
            return ContactsPresenter()
        }
    }
}
