package com.mellavex.android.screens.chat

import com.mellavex.android.presenters.ChatGalleryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// What the moxy compiler generates: binds the injected presenters of [ChatGalleryActivity].
class `ChatGalleryActivity$$PresentersBinder` : PresenterBinder<ChatGalleryActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatGalleryActivity>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ChatGalleryActivity>("presenter", null, ChatGalleryPresenter::class.java) {
        override fun bind(target: ChatGalleryActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatGalleryPresenter
        }

        override fun providePresenter(delegated: ChatGalleryActivity): MvpPresenter<*> = ChatGalleryPresenter()
    }
}
