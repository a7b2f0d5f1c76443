package com.mellavex.android.screens.chat

import com.mellavex.android.presenters.ChatSearchPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ChatSearchActivity].
class `ChatSearchActivity$$PresentersBinder` : PresenterBinder<ChatSearchActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatSearchActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ChatSearchActivity>("presenter", null, ChatSearchPresenter::class.java) {
        override fun bind(target: ChatSearchActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatSearchPresenter
        }

        override fun providePresenter(delegated: ChatSearchActivity): MvpPresenter<*> = ChatSearchPresenter()
    }
}
