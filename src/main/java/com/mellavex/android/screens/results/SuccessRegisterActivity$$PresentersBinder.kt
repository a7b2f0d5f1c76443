/*
 * Supplies Moxy with the single presenter field of SuccessRegisterActivity. providePresenter
 * builds a new SuccessRegisterPresenter with no arguments. bind stores whatever presenter Moxy
 * passes into the activity's lateinit field, and it must run before the activity reads that field.
 */
package com.mellavex.android.screens.results

import com.mellavex.android.presenters.SuccessRegisterPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SuccessRegisterActivity$$PresentersBinder` : PresenterBinder<SuccessRegisterActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SuccessRegisterActivity>> {
        return mutableListOf<PresenterField<in SuccessRegisterActivity>>().apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<SuccessRegisterActivity>(
        "presenter",
        null,
        SuccessRegisterPresenter::class.java
    ) {

        override fun bind(
            target: SuccessRegisterActivity,
            presenter: MvpPresenter<*>
        ) {
            // A presenter of any other type here would throw ClassCastException.
            target.presenter = presenter as SuccessRegisterPresenter
        }

        override fun providePresenter(delegate: SuccessRegisterActivity): MvpPresenter<*> {
            return SuccessRegisterPresenter()
        }
    }
}
