/*
 * Tells Moxy how to create the activity's single presenter and how to assign it.
 * getPresenterFields reports one field, named "presenter". Moxy obtains the instance from
 * providePresenter and hands it to bind, which stores it in the activity's lateinit property.
 */
package com.mellavex.android.screens.chat

import com.mellavex.android.presenters.ChatImagesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChatImagesActivity$$PresentersBinder` : PresenterBinder<ChatImagesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChatImagesActivity>> {
        val fields: MutableList<PresenterField<in ChatImagesActivity>> = ArrayList(1)
        fields.add(ChatImagesPresenterField())
        return fields
    }

    inner class ChatImagesPresenterField : PresenterField<ChatImagesActivity>("presenter",
        null, ChatImagesPresenter::class.java) {
        override fun bind(target: ChatImagesActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatImagesPresenter
        }

        /**
         * Builds a new presenter with no arguments, so the presenter needs nothing from the
         * activity or its intent.
         */
        override fun providePresenter(delegateView: ChatImagesActivity): MvpPresenter<*> {
            val presenter = ChatImagesPresenter()
            return presenter
        }
    }

}
