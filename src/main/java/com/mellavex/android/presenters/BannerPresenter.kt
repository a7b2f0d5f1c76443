/*
 * Presenter bound to ProfileDetailsView that declares no members beyond those inherited from
 * AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileDetailsView
import moxy.InjectViewState

@InjectViewState
class BannerPresenter : AppPresenter<ProfileDetailsView>() {

}
