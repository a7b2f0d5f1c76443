/*
 * Presenter for OfficeView that adds nothing to BasePresenter.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.views.OfficeView
import moxy.InjectViewState

@InjectViewState
class OfficePresenter : BasePresenter<OfficeView>()
