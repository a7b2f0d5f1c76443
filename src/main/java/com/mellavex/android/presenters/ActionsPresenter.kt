/*
 * Empty Moxy presenter for SupportChatView, extending BasePresenter rather than AppPresenter.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.SupportChatView
import moxy.InjectViewState

@InjectViewState
class ActionsPresenter : BasePresenter<SupportChatView>() {

}
