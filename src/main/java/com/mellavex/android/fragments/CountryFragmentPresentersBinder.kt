/*
 * Tells Moxy that CountryFragment has one presenter field. Moxy creates the presenter through
 * providePresenter and then passes it to bind, which stores it in the fragment's presenter
 * property.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.CountryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CountryFragment$$PresentersBinder` : PresenterBinder<CountryFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CountryFragment>> = ArrayList<PresenterField<in CountryFragment>>(1).apply {
        add(CountryPresenterField())
    }

    inner class CountryPresenterField : PresenterField<CountryFragment>("presenter", null, CountryPresenter::class.java) {
        /**
         * The cast holds because this field is declared with CountryPresenter's class.
         */
        override fun bind(delegate: CountryFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as CountryPresenter
        }

        /**
         * Returns a new CountryPresenter on each call.
         */
        override fun providePresenter(delegate: CountryFragment): MvpPresenter<*> {
            return CountryPresenter()
        }

    }
}
