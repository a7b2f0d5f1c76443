/*
 * Moxy presenter for AccountSettingsView adding nothing beyond AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.AccountSettingsView
import moxy.InjectViewState

@InjectViewState
class FingerprintWarningPresenter : AppPresenter<AccountSettingsView>() {

}
