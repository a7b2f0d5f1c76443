/*
 * Moxy presenter for SupportView with no behaviour beyond AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.SupportView
import moxy.InjectViewState

@InjectViewState
class FlightDataCheckingPresenter : AppPresenter<SupportView>()
