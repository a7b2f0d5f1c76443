/*
 * Tells Moxy how to fill the presenter field of ActionsDialog. Its one field entry creates a new
 * ActionsPresenter when asked, and bind casts the presenter Moxy supplies and assigns it to the
 * dialog.
 */
package com.mellavex.android.dialogs

import com.mellavex.android.presenters.ActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActionsDialog$$PresentersBinder` : PresenterBinder<ActionsDialog>() {

    inner class ActionsPresenterField : PresenterField<ActionsDialog>("presenter", null, ActionsPresenter::class.java) {
        override fun bind(dialog: ActionsDialog, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other type.
            dialog.presenter = presenter as ActionsPresenter
        }

        override fun providePresenter(dialog: ActionsDialog): MvpPresenter<*> {
            return ActionsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ActionsDialog>> {
        return mutableListOf<PresenterField<in ActionsDialog>>(ActionsPresenterField())
    }
}
