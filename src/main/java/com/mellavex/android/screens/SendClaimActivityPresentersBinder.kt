package com.mellavex.android.screens

import com.mellavex.android.presenters.SendClaimPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [SendClaimActivity].
class `SendClaimActivity$$PresentersBinder` : PresenterBinder<SendClaimActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SendClaimActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<SendClaimActivity>("presenter", null, SendClaimPresenter::class.java) {
        override fun bind(target: SendClaimActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SendClaimPresenter
        }

        override fun providePresenter(delegated: SendClaimActivity): MvpPresenter<*> = SendClaimPresenter()
    }
}
