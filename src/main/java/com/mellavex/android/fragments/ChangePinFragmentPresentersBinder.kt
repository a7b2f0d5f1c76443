package com.mellavex.android.fragments

import com.mellavex.android.presenters.ChangePinPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ChangePinFragment].
class `ChangePinFragment$$PresentersBinder` : PresenterBinder<ChangePinFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChangePinFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ChangePinFragment>("presenter", null, ChangePinPresenter::class.java) {
        override fun bind(target: ChangePinFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangePinPresenter
        }

        override fun providePresenter(delegated: ChangePinFragment): MvpPresenter<*> = ChangePinPresenter()
    }
}
