/*
 * Presenter for AccountView2 that adds no behaviour to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.AccountView2
import moxy.InjectViewState

@InjectViewState
class UserBlockPresenter : AppPresenter<AccountView2>()
