/*
 * Declares a presenter typed to ProfileView3 that adds no members to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileView3
import moxy.InjectViewState

@InjectViewState
class TechnicalWorksPresenter : AppPresenter<ProfileView3>()
