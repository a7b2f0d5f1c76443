package com.mellavex.android.screens

import com.mellavex.android.presenters.MainPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [MainActivity].
class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> = MainPresenter()
    }
}
