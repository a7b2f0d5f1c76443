/*
 * Lets Moxy fill the presenter field of AppMarketRateDialog. getPresenterFields returns a single
 * entry whose providePresenter builds a new AppMarketRatePresenter. Its bind method casts the
 * presenter it is given and stores it on the dialog.
 */
package com.mellavex.android.dialogs

import com.mellavex.android.presenters.AppMarketRatePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppMarketRateDialog$$PresentersBinder` : PresenterBinder<AppMarketRateDialog>() {

    inner class AppMarketRatePresenterField : PresenterField<AppMarketRateDialog>("presenter", null, AppMarketRatePresenter::class.java) {
        override fun bind(dialog: AppMarketRateDialog, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter is not an AppMarketRatePresenter.
            dialog.presenter = presenter as AppMarketRatePresenter
        }

        override fun providePresenter(dialog: AppMarketRateDialog): MvpPresenter<*> {
            return AppMarketRatePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AppMarketRateDialog>> {
        return mutableListOf<PresenterField<in AppMarketRateDialog>>(AppMarketRatePresenterField())
    }
}
