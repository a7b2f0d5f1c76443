/*
 * Tells Moxy how to supply BannerActivity's presenter. Its single field descriptor is named after
 * the presenter property and has no tag. It creates a BannerPresenter in providePresenter and
 * assigns it to the activity in bind.
 */
package com.mellavex.android.screens.info

import com.mellavex.android.presenters.BannerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BannerActivity$$PresentersBinder` : PresenterBinder<BannerActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BannerActivity>> {
        return ArrayList<PresenterField<in BannerActivity>>(1).apply { add(BannerPresenterField()) }
    }

    inner class BannerPresenterField : PresenterField<BannerActivity>("presenter", null, BannerPresenter::class.java) {
        override fun bind(target: BannerActivity, presenter: MvpPresenter<*>) {
            // Casts the instance Moxy hands back for this field.
            target.presenter = presenter as BannerPresenter
        }

        override fun providePresenter(target: BannerActivity): MvpPresenter<*> {
            return BannerPresenter()
        }
    }
}
