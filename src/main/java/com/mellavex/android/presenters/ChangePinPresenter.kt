/*
 * Binds SupportView3 to AppPresenter, adding no behavior of its own.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.SupportView3
import moxy.InjectViewState

@InjectViewState
class ChangePinPresenter : AppPresenter<SupportView3>() {
}
