/*
 * Empty Moxy presenter for ProfileView, adding nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileView
import moxy.InjectViewState

@InjectViewState
class AgreementPresenter : AppPresenter<ProfileView>() {

}
