/*
 * Presenter for the update screen that adds no behaviour to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.UpdateScreenView
import moxy.InjectViewState

@InjectViewState
class UpdatePresenter : AppPresenter<UpdateScreenView>()
