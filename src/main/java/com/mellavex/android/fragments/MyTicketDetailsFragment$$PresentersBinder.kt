/*
 * Lets Moxy fill the fragment's presenter property. The single field descriptor creates a new
 * MyTicketDetailsPresenter on request and stores a presenter into the fragment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.MyTicketDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyTicketDetailsFragment$$PresentersBinder` : PresenterBinder<MyTicketDetailsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in MyTicketDetailsFragment>>(MyTicketDetailsPresenterField())

    /**
     * "presenter" names the fragment property this descriptor fills, and the class argument
     * declares the presenter type it produces.
     */
    inner class MyTicketDetailsPresenterField : PresenterField<MyTicketDetailsFragment>("presenter", null, MyTicketDetailsPresenter::class.java) {

        // The unchecked cast throws ClassCastException if a presenter of another type is passed
        // in.
        override fun bind(target: MyTicketDetailsFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as MyTicketDetailsPresenter }

        override fun providePresenter(delegateTag: MyTicketDetailsFragment) = MyTicketDetailsPresenter()
    }
}
