/*
 * Connects PaymentMethodFragment to Moxy's presenter handling. getPresenterFields returns one
 * field descriptor, whose providePresenter builds a new PaymentMethodPresenter and whose bind
 * stores the instance Moxy hands back into the fragment's presenter property.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.PaymentMethodPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaymentMethodFragment$$PresentersBinder`:
    PresenterBinder<PaymentMethodFragment>() {

    inner class PaymentPresenterField: PresenterField<PaymentMethodFragment>(
        "presenter",
        null,
        PaymentMethodPresenter::class.java
    ) {
        override fun bind(fragment: PaymentMethodFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other class.
            fragment.presenter = presenter as PaymentMethodPresenter
        }

        override fun providePresenter(fragment: PaymentMethodFragment)
                = PaymentMethodPresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<in PaymentMethodFragment>>
            = mutableListOf(PaymentPresenterField())
}
