/*
 * Declares a Moxy presenter for ProfileSupportView that adds nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ProfileSupportView

import moxy.InjectViewState

@InjectViewState
class PaymentMethodPresenter: AppPresenter<ProfileSupportView>() {

}
