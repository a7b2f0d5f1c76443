package com.mellavex.android.fragments

import com.mellavex.android.presenters.HistoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [HistoryFragment].
class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HistoryFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<HistoryFragment>("presenter", null, HistoryPresenter::class.java) {
        override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HistoryPresenter
        }

        override fun providePresenter(delegated: HistoryFragment): MvpPresenter<*> = HistoryPresenter()
    }
}
