/*
 * Tells Moxy how to fill ValueFragment's presenter property through one field named "presenter"
 * with a null tag. Unlike a fixed constructor call, the presenter instance is requested from the
 * fragment itself, and the result is then cast and assigned back during binding.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.ValuePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ValueFragment$$PresentersBinder` : PresenterBinder<ValueFragment>() {

    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in ValueFragment>> {
        val presenters = ArrayList<PresenterField<in ValueFragment>>(1)
        presenters.add(ValuePresenterField())
        return presenters
    }

    inner class ValuePresenterField : PresenterField<ValueFragment>("presenter", null, ValuePresenter::class.java) {

        override fun bind(target: ValueFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ValuePresenter
        }

        override fun providePresenter(delegateTarget: ValueFragment): MvpPresenter<*> {
            // ValueFragment.providePresenter decides how the presenter is built, so any arguments
            // it needs come from the fragment.
            return delegateTarget.providePresenter()
        }
    }

}
