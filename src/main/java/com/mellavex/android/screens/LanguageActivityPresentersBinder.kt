package com.mellavex.android.screens

import com.mellavex.android.presenters.LanguagePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [LanguageActivity].
class `LanguageActivity$$PresentersBinder` : PresenterBinder<LanguageActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LanguageActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<LanguageActivity>("presenter", null, LanguagePresenter::class.java) {
        override fun bind(target: LanguageActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LanguagePresenter
        }

        override fun providePresenter(delegated: LanguageActivity): MvpPresenter<*> = LanguagePresenter()
    }
}
