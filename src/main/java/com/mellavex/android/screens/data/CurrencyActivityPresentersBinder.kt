/*
 * Wires CurrencyActivity's presenter into Moxy with a single field named "presenter". Unlike a
 * plain constructor call, creation goes through the activity's @ProvidePresenter method, so the
 * presenter receives the country from the intent.
 */
package com.mellavex.android.screens.data

import com.mellavex.android.presenters.CurrencyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CurrencyActivity$$PresentersBinder` : PresenterBinder<CurrencyActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CurrencyActivity>> {
        val fields: MutableList<PresenterField<in CurrencyActivity>> = ArrayList(1)
        fields.add(CurrencyPresenterField())
        return fields
    }

    inner class CurrencyPresenterField : PresenterField<CurrencyActivity>("presenter",
        null, CurrencyPresenter::class.java) {
        override fun bind(target: CurrencyActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CurrencyPresenter
        }

        override fun providePresenter(delegateView: CurrencyActivity): MvpPresenter<*> {
            // Delegating here is what makes the activity's providePresenter method take effect.
            val presenter = delegateView.providePresenter()
            return presenter
        }
    }

}
