package com.mellavex.android.fragments

import com.mellavex.android.presenters.CardValuePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [CardValueFragment].
class `CardValueFragment$$PresentersBinder` : PresenterBinder<CardValueFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CardValueFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<CardValueFragment>("presenter", null, CardValuePresenter::class.java) {
        override fun bind(target: CardValueFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CardValuePresenter
        }

        override fun providePresenter(delegated: CardValueFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
