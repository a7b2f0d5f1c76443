package com.mellavex.android.fragments

import com.mellavex.android.presenters.OfficeCountryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [OfficeCountryFragment].
class `OfficeCountryFragment$$PresentersBinder` : PresenterBinder<OfficeCountryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OfficeCountryFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<OfficeCountryFragment>("presenter", null, OfficeCountryPresenter::class.java) {
        override fun bind(target: OfficeCountryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OfficeCountryPresenter
        }

        override fun providePresenter(delegated: OfficeCountryFragment): MvpPresenter<*> = OfficeCountryPresenter()
    }
}
