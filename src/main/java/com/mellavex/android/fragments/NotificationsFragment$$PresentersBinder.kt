/*
 * Tells Moxy how to fill the notifications fragment's presenter property. Its one descriptor
 * creates a new NotificationsPresenter on request and assigns a presenter to the fragment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.NotificationsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NotificationsFragment$$PresentersBinder` : PresenterBinder<NotificationsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in NotificationsFragment>>(NotificationsPresenterField())

    inner class NotificationsPresenterField : PresenterField<NotificationsFragment>("presenter", null, NotificationsPresenter::class.java) {
        // The cast throws ClassCastException for a presenter of another type.
        override fun bind(target: NotificationsFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as NotificationsPresenter }
        override fun providePresenter(delegateTag: NotificationsFragment) = NotificationsPresenter()
    }
}
