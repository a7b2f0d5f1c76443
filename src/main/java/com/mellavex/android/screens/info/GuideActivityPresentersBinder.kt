package com.mellavex.android.screens.info

import com.mellavex.android.presenters.GuidePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [GuideActivity].
class `GuideActivity$$PresentersBinder` : PresenterBinder<GuideActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GuideActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<GuideActivity>("presenter", null, GuidePresenter::class.java) {
        override fun bind(target: GuideActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GuidePresenter
        }

        override fun providePresenter(delegated: GuideActivity): MvpPresenter<*> = GuidePresenter()
    }
}
