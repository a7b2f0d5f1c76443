/*
 * Presenter for an AccountView that adds nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.AccountView
import moxy.InjectViewState

@InjectViewState
class CountryPresenter : AppPresenter<AccountView>() {

}
