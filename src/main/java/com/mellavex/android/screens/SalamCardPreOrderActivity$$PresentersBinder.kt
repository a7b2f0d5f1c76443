/*
 * Wires the presenter into SalamCardPreOrderActivity for the Moxy framework. getPresenterFields
 * returns one field. Its providePresenter builds a fresh SalamCardPreOrderPresenter, and its bind
 * stores the presenter Moxy supplies in the activity's presenter property.
 */
package com.mellavex.android.screens

import com.mellavex.android.presenters.SalamCardPreOrderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SalamCardPreOrderActivity$$PresentersBinder` : PresenterBinder<SalamCardPreOrderActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SalamCardPreOrderActivity>> {
        return mutableListOf<PresenterField<in SalamCardPreOrderActivity>>().apply {
            add(PresenterBinding())
        }
    }

    inner class PresenterBinding() : PresenterField<SalamCardPreOrderActivity>("presenter", null, SalamCardPreOrderPresenter::class.java) {
        override fun bind(target: SalamCardPreOrderActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over null or any other presenter type.
            target.presenter = presenter as SalamCardPreOrderPresenter
        }

        override fun providePresenter(activity: SalamCardPreOrderActivity): MvpPresenter<*> {
            return SalamCardPreOrderPresenter()
        }

    }
}
