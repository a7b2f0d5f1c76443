/*
 * Gives Moxy the presenter for QrCodeReaderActivity. The binder returns one field binding. That
 * binding makes a new QrCodeReaderPresenter when asked for one, and bind casts it into the
 * activity's presenter property.
 */
package com.mellavex.android.screens

import com.mellavex.android.presenters.QrCodeReaderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `QrCodeReaderActivity$$PresentersBinder` : PresenterBinder<QrCodeReaderActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in QrCodeReaderActivity>> = ArrayList<PresenterField<in QrCodeReaderActivity>>(1).apply {
        add(PresenterFieldBinding())
    }

    /**
     * The field is named "presenter" and has a null tag. The class passed here must match the cast
     * in bind, or bind throws ClassCastException.
     */
    inner class PresenterFieldBinding : PresenterField<QrCodeReaderActivity>("presenter", null, QrCodeReaderPresenter::class.java) {

        override fun bind(delegated: QrCodeReaderActivity, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as QrCodeReaderPresenter
        }

        override fun providePresenter(delegated: QrCodeReaderActivity): MvpPresenter<*> = QrCodeReaderPresenter()

    }
}
