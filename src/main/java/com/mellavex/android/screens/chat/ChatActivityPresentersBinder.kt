package com.mellavex.android.screens.chat

import com.mellavex.android.presenters.ChatPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ChatActivity].
class `ChatActivity$$PresentersBinder` : PresenterBinder<ChatActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ChatActivity>("presenter", null, ChatPresenter::class.java) {
        override fun bind(target: ChatActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatPresenter
        }

        override fun providePresenter(delegated: ChatActivity): MvpPresenter<*> = delegated.providePresenter()
    }
}
