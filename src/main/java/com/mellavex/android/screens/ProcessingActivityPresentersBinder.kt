package com.mellavex.android.screens

import com.mellavex.android.presenters.ProcessingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ProcessingActivity].
class `ProcessingActivity$$PresentersBinder` : PresenterBinder<ProcessingActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProcessingActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ProcessingActivity>("presenter", null, ProcessingPresenter::class.java) {
        override fun bind(target: ProcessingActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProcessingPresenter
        }

        override fun providePresenter(delegated: ProcessingActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
