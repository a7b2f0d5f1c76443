/*
 * Connects ProfileFragment to Moxy's presenter handling through one field descriptor. Unlike a
 * direct constructor call, creation is left to the fragment's own providePresenter, and bind casts
 * the instance Moxy returns and assigns it to the fragment.
 */
package com.mellavex.android.fragments

import com.mellavex.android.presenters.ProfilePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileFragment$$PresentersBinder`:
    PresenterBinder<ProfileFragment>() {

    inner class ProfilePresenterField: PresenterField<ProfileFragment>(
        "presenter",
        null,
        ProfilePresenter::class.java
    ) {
        override fun bind(fragment: ProfileFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(fragment: ProfileFragment)
                = fragment.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>>
            = mutableListOf(ProfilePresenterField())
}
