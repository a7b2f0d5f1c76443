package com.mellavex.android.screens

import com.mellavex.android.presenters.ReadDocumentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ReadDocumentActivity].
class `ReadDocumentActivity$$PresentersBinder` : PresenterBinder<ReadDocumentActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ReadDocumentActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ReadDocumentActivity>("presenter", null, ReadDocumentPresenter::class.java) {
        override fun bind(target: ReadDocumentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReadDocumentPresenter
        }

        override fun providePresenter(delegated: ReadDocumentActivity): MvpPresenter<*> = ReadDocumentPresenter()
    }
}
