/*
 * Presenter that, on the first view attach, launches a UI coroutine in presenterScope which loads
 * items from AppUtils.getGallery(50, 0) into gallery and passes that same list to the view's init.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.utils.launchUI
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.ChatFilesView
import kotlinx.coroutines.Job
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AttachmentsPresenter : BasePresenter<ChatFilesView>() {
    val gallery: MutableList<ChatFileModel> = mutableListOf()
    var chosenImages: MutableList<ChatFileModel> = arrayListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fillShortenedGallery()
    }

    private fun fillShortenedGallery(): Job = presenterScope.launchUI {
        // addAll appends rather than replaces, so the list keeps prior items; onFirstViewAttach
        // runs this only once.
        gallery.addAll(AppUtils.getGallery(50, 0))
        viewState.init(gallery)
    }

    companion object
}
