/*
 * Empty Moxy presenter for SupportChatView4, adding nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.SupportChatView4
import moxy.InjectViewState

@InjectViewState
class AirMenuPresenter : AppPresenter<SupportChatView4>() {

}
