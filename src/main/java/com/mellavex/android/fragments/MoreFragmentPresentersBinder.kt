/*
 * Tells Moxy how to supply MoreFragment's one presenter, named "presenter". The binder builds a
 * MorePresenter when asked and assigns it to the fragment's presenter property through bind.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.MorePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MoreFragment$$PresentersBinder` : PresenterBinder<MoreFragment>() {

    inner class MorePresenterField : PresenterField<MoreFragment>("presenter", null, MorePresenter::class.java) {
        public override fun bind(target: MoreFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares MorePresenter as its type.
            target.presenter = presenter as MorePresenter
        }

        override fun providePresenter(delegateTag: MoreFragment): MvpPresenter<*> {
            return MorePresenter()
        }
    }

    public override fun getPresenterFields(): List<PresenterField<in MoreFragment>> {
        // The capacity of 1 matches the single field added.
        val presenterFields = ArrayList<PresenterField<in MoreFragment>>(1)
        presenterFields.add(MorePresenterField())

        return presenterFields
    }
}
