/*
 * Tracks the guide pager's button text and skip visibility in one reused model, which is re-sent
 * to the view on each page change.
 */
package com.mellavex.android.presenters

import android.view.View
import com.mellavex.android.R
import com.mellavex.android.model.banners.GuideModel
import com.mellavex.android.model.banners.GuidePage
import com.mellavex.android.views.GuideView

import moxy.InjectViewState

@InjectViewState
class GuidePresenter : AppPresenter<GuideView>() {

    private val model = GuideModel()

    fun changePage(position: Int, count: Int) {
        // With 4 pages only position 3 is last, giving let_start and a hidden skip button.
        val last = position == count - 1
        model.nextText = if (last) R.string.let_start else R.string.next
        model.skipVisibility = if (last) View.GONE else View.VISIBLE
        viewState.init(model)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        changePage(0, GuidePage.values().size)
    }
}
