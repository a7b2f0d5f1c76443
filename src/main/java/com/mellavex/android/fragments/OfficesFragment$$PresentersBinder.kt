/*
 * Lets Moxy fill the offices fragment's presenter property. Unlike a plain constructor call,
 * creating the presenter is delegated to the fragment's own providePresenter, so the fragment
 * decides how the presenter is built.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.OfficesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OfficesFragment$$PresentersBinder` : PresenterBinder<OfficesFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in OfficesFragment>>(OfficesPresenterField())

    inner class OfficesPresenterField : PresenterField<OfficesFragment>("presenter", null, OfficesPresenter::class.java) {
        override fun bind(target: OfficesFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as OfficesPresenter }
        override fun providePresenter(delegateTag: OfficesFragment) = delegateTag.providePresenter()
    }
}
