package com.mellavex.android.screens.results

import com.mellavex.android.presenters.ResultPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ResultActivity].
class `ResultActivity$$PresentersBinder` : PresenterBinder<ResultActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ResultActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ResultActivity>("presenter", null, ResultPresenter::class.java) {
        override fun bind(target: ResultActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ResultPresenter
        }

        override fun providePresenter(delegated: ResultActivity): MvpPresenter<*> = ResultPresenter()
    }
}
