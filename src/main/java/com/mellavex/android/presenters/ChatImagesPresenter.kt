/*
 * Binds ChatImagesView to AppPresenter, adding no behavior of its own.
 */
package com.mellavex.android.presenters

import com.mellavex.android.views.ChatImagesView
import moxy.InjectViewState

@InjectViewState
class ChatImagesPresenter : AppPresenter<ChatImagesView>() {
}
