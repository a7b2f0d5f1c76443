/*
 * Tells Moxy how to supply AttachmentsDialog's presenter. A single PresenterField named
 * "presenter" with a null tag creates a new AttachmentsPresenter, and bind stores it into the
 * dialog's presenter property.
 */
package com.mellavex.android.dialogs.chat

import com.mellavex.android.presenters.AttachmentsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AttachmentsDialog$$PresentersBinder` : PresenterBinder<AttachmentsDialog>() {
    inner class AttachmentsPresenterField : PresenterField<AttachmentsDialog>("presenter", null, AttachmentsPresenter::class.java) {
        override fun bind(dialog: AttachmentsDialog, presenter: MvpPresenter<*>) {
            dialog.presenter = presenter as AttachmentsPresenter
        }

        override fun providePresenter(dialog: AttachmentsDialog): MvpPresenter<*> {
            return AttachmentsPresenter()
        }
    }

    /**
     * Builds a new list on each call, holding only the one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in AttachmentsDialog>> =
            mutableListOf<PresenterField<in AttachmentsDialog>>().apply {
                this += AttachmentsPresenterField()
            }
}
