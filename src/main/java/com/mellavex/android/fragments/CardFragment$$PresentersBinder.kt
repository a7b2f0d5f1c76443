/*
 * Links CardFragment to its CardPresenter for Moxy: getPresenterFields returns one field
 * descriptor, whose providePresenter has the fragment build the presenter and whose bind stores
 * that instance in the fragment's presenter property.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.CardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CardFragment$$PresentersBinder` : PresenterBinder<CardFragment>() {

    inner class CardPresenterField : PresenterField<CardFragment>("presenter", null, CardPresenter::class.java) {

        override fun bind(target: CardFragment, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if anything other than a CardPresenter arrives, including
            // null.
            target.presenter = presenter as CardPresenter
        }

        override fun providePresenter(target: CardFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in CardFragment>> = ArrayList<PresenterField<in CardFragment>>(1).apply {
        add(CardPresenterField())
    }

}
