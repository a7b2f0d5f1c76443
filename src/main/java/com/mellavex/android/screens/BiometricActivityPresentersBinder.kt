package com.mellavex.android.screens

import com.mellavex.android.presenters.BiometricPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [BiometricActivity].
class `BiometricActivity$$PresentersBinder` : PresenterBinder<BiometricActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BiometricActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<BiometricActivity>("presenter", null, BiometricPresenter::class.java) {
        override fun bind(target: BiometricActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BiometricPresenter
        }

        override fun providePresenter(delegated: BiometricActivity): MvpPresenter<*> = BiometricPresenter()
    }
}
