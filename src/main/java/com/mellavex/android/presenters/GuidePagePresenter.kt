/*
 * Wraps the guide page given at construction in a model and sends it to the view once, on first
 * attach.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.banners.GuidePage
import com.mellavex.android.model.banners.GuidePageModel
import com.mellavex.android.views.GuidePageView

import moxy.InjectViewState

@InjectViewState
class GuidePagePresenter(private val guide: GuidePage) : AppPresenter<GuidePageView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(GuidePageModel(guide))
    }
}
