/*
 * Empty Moxy presenter for ProfileSupportView, adding nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileSupportView
import moxy.InjectViewState

@InjectViewState
class AppMarketRatePresenter : AppPresenter<ProfileSupportView>() {

}
