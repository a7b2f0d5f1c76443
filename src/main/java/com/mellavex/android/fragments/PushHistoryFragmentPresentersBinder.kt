/*
 * Tells Moxy how to create the fragment's presenter and assign it to the fragment. It lists one
 * presenter field, "presenter", of type PushHistoryPresenter with a null tag.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.PushHistoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PushHistoryFragment$$PresentersBinder` : PresenterBinder<PushHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PushHistoryFragment>> = ArrayList<PresenterField<in PushHistoryFragment>>(1).apply {
        add(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<PushHistoryFragment>(
        "presenter", null, PushHistoryPresenter::class.java){

        override fun bind(target: PushHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field entry declares PushHistoryPresenter as its
            // presenter class.
            target.presenter = presenter as PushHistoryPresenter
        }

        /**
         * Builds a fresh PushHistoryPresenter with no arguments whenever Moxy has no stored
         * instance to reuse.
         */
        override fun providePresenter(delegateTagInstance: PushHistoryFragment): MvpPresenter<*> = PushHistoryPresenter()
    }

}
