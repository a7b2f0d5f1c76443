package com.mellavex.android.fragments

import com.mellavex.android.presenters.HistoryFilterPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [HistoryFilterFragment].
class `HistoryFilterFragment$$PresentersBinder` : PresenterBinder<HistoryFilterFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HistoryFilterFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<HistoryFilterFragment>("presenter", null, HistoryFilterPresenter::class.java) {
        override fun bind(target: HistoryFilterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HistoryFilterPresenter
        }

        override fun providePresenter(delegated: HistoryFilterFragment): MvpPresenter<*> = HistoryFilterPresenter()
    }
}
