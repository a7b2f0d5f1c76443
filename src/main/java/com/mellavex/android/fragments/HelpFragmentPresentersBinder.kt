package com.mellavex.android.fragments

import com.mellavex.android.presenters.HelpPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [HelpFragment].
class `HelpFragment$$PresentersBinder` : PresenterBinder<HelpFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HelpFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<HelpFragment>("presenter", null, HelpPresenter::class.java) {
        override fun bind(target: HelpFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HelpPresenter
        }

        override fun providePresenter(delegated: HelpFragment): MvpPresenter<*> = HelpPresenter()
    }
}
