package com.mellavex.android.fragments

import com.mellavex.android.presenters.OfficePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [OfficeFragment].
class `OfficeFragment$$PresentersBinder` : PresenterBinder<OfficeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OfficeFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<OfficeFragment>("presenter", null, OfficePresenter::class.java) {
        override fun bind(target: OfficeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OfficePresenter
        }

        override fun providePresenter(delegated: OfficeFragment): MvpPresenter<*> = OfficePresenter()
    }
}
