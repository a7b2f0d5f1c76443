package com.mellavex.android.model.chat

import java.io.Serializable

// State of the attachments dialog and gallery; chosenImages are the paths to send
data class ChatGalleryModel(
    var attachmentsVisibility: Boolean = false,
    var currentMessage: String? = null,
    var galleryVisibility: Boolean = true
) : Serializable {

    var chosenImages: List<String>? = null
}
