/*
 * Pages through gallery files for a ChatGalleryView, appending each page to a shared list and
 * resending the whole list to the view.
 */
package com.mellavex.android.presenters

import com.briletec.utils.launchUI
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.ChatGalleryView
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ChatGalleryPresenter : AppPresenter<ChatGalleryView>() {
    companion object {
        private const val LIMIT_ON_LOAD = 60
    }

    val gallery = mutableListOf<ChatFileModel>()
    private var galleryIsLoading: Boolean = false
    private var galleryPage: Int = 0
    /**
     * Cleared once a page returns fewer than LIMIT_ON_LOAD items.
     */
    private var needToLoad = true
    var chosenImages: List<ChatFileModel> = ArrayList()
    private fun getImagesFromGallery() = presenterScope.launchUI {
        viewState.showGalleryProgress()
        galleryIsLoading = true
        val result = AppUtils.getGallery(LIMIT_ON_LOAD, galleryPage)
        gallery.addAll(result)
        galleryIsLoading = false
        galleryPage += 1
        // A full page of 60 keeps paging on, while a short one such as 45 stops it; an exactly
        // full last page costs one more empty load.
        needToLoad = result.size == LIMIT_ON_LOAD
        viewState.init(gallery)
        viewState.dismissGalleryProgress()
    }

    fun getNextGalleryPage() {
        // Skips while a load is running or after the last page.
        if (needToLoad && !galleryIsLoading)
            getImagesFromGallery()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getImagesFromGallery()
    }
}
