/*
 * Presenter with no state or logic of its own, bound to DisabledFunctionalView.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.DisabledFunctionalView
import moxy.InjectViewState

@InjectViewState
class DisabledFunctionalPresenter : BasePresenter<DisabledFunctionalView>()
