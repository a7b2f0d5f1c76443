/*
 * Registers TechnicalWorksActivity's single presenter field with Moxy and says how to fill it:
 * providePresenter builds a fresh TechnicalWorksPresenter, and bind writes the presenter Moxy
 * hands back into the activity's presenter property.
 */
package com.mellavex.android.screens.block

import com.mellavex.android.presenters.TechnicalWorksPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TechnicalWorksActivity$$PresentersBinder` : PresenterBinder<TechnicalWorksActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TechnicalWorksActivity>> {
        val presenters = arrayListOf<PresenterField<in TechnicalWorksActivity>>()
        presenters.add(TechnicalWorksPresenterField())
        return presenters
    }

    inner class TechnicalWorksPresenterField :
        PresenterField<TechnicalWorksActivity>("presenter", null, TechnicalWorksPresenter::class.java) {
        override fun bind(activity: TechnicalWorksActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or a presenter of another type for this field.
            activity.presenter = presenter as TechnicalWorksPresenter
        }

        override fun providePresenter(activity: TechnicalWorksActivity): MvpPresenter<*> {
            return TechnicalWorksPresenter()
        }
    }
}
