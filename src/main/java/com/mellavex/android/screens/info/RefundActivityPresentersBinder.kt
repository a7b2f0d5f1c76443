/*
 * Lets Moxy create and attach RefundActivity's presenter. The single field descriptor names the
 * presenter property and has no tag. It builds a fresh RefundPresenter in providePresenter and
 * stores it on the activity in bind.
 */
package com.mellavex.android.screens.info

import com.mellavex.android.presenters.RefundPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RefundActivity$$PresentersBinder` : PresenterBinder<RefundActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RefundActivity>> {
        return ArrayList<PresenterField<in RefundActivity>>(1).apply { add(RefundPresenterField()) }
    }

    inner class RefundPresenterField : PresenterField<RefundActivity>("presenter", null, RefundPresenter::class.java) {
        override fun bind(target: RefundActivity, presenter: MvpPresenter<*>) {
            // Casts the instance Moxy supplies for this field.
            target.presenter = presenter as RefundPresenter
        }

        override fun providePresenter(target: RefundActivity): MvpPresenter<*> {
            return RefundPresenter()
        }
    }
}
