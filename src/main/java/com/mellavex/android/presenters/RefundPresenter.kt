/*
 * Presenter bound to SupportView2 that adds nothing to AppPresenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.SupportView2

import moxy.InjectViewState

@InjectViewState
class RefundPresenter : AppPresenter<SupportView2>()
