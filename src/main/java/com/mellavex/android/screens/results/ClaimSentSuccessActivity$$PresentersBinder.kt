/*
 * Tells Moxy how to fill the presenter field of ClaimSentSuccessActivity. getPresenterFields hands
 * back one field binding. Its providePresenter makes a new ClaimSentSuccessPresenter with no
 * arguments when one is needed, and its bind writes the presenter Moxy supplies into the activity.
 */
package com.mellavex.android.screens.results

import com.mellavex.android.presenters.ClaimSentSuccessPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ClaimSentSuccessActivity$$PresentersBinder` : PresenterBinder<ClaimSentSuccessActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ClaimSentSuccessActivity>> {
        return mutableListOf<PresenterField<in ClaimSentSuccessActivity>>().apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<ClaimSentSuccessActivity>(
        "presenter",
        null,
        ClaimSentSuccessPresenter::class.java
    ) {

        override fun bind(
            target: ClaimSentSuccessActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field declares ClaimSentSuccessPresenter as its
            // presenter class.
            target.presenter = presenter as ClaimSentSuccessPresenter
        }

        override fun providePresenter(delegate: ClaimSentSuccessActivity): MvpPresenter<*> {
            return ClaimSentSuccessPresenter()
        }
    }
}
