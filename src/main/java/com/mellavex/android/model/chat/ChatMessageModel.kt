/*
 * Holds one chat message for display: constructor fields carry the message data, and computed
 * properties turn them into drawables, strings and visibility flags for the view. Resources are
 * looked up on every read, not cached. isEqualTo pairs a locally created message with a received
 * one.
 */
package com.mellavex.android.model.chat

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.briletec.utils.Utils
import com.mellavex.android.R
import com.mellavex.android.utils.getDayAndMonth
import com.mellavex.android.utils.getHoursAndMinutes
import java.io.Serializable

data class ChatMessageModel(
        override var id: Int = -1,
        val author: String? = null,
        val initials: String? = null,
        var status: MessageStatus,
        val text: String,
        override var date: Long,
        val isUser: Boolean = true,
        var wasSent: Boolean = true,
        var files: List<ChatFileModel>? = null,
        val quotedMessage: ChatQuoteMessageModel? = null,
        var avatar: String? = null,
        val creationType: ChatMessageCreationType = ChatMessageCreationType.MANUALLY) : Serializable, ChatMessageType {

    /**
     * These flags sit outside the constructor, so the data-class equals, hashCode and copy ignore
     * them.
     */
    var dateVisibility = false
    var uploading = false

    override var enable: Boolean = true

    val userBackground: Drawable
        get() = drawable(if (wasSent) R.drawable.thread_outgoing_bubble else R.drawable.chat_bubble_3_error)

    val authorFormatted: String
        get() = quotedMessage?.author ?: string(R.string.app_name)

    val imagesVisibility: Boolean
        get() = files != null && !files!!.isEmpty()

    val quoteVisibility: Boolean
        get() = quotedMessage != null

    val quotePictureVisibility: Boolean
        get() = quotedMessage?.files?.isNotEmpty() ?: false

    val quotedFirstPicture: String?
        get() = if (quotePictureVisibility) quotedMessage?.files?.first() else null

    /**
     * With blank or missing quote text, exactly one file gives the photo label; any other count,
     * including none or null, gives the album label.
     */
    val quotedText: String
        get() = if (quotedMessage?.text == null || quotedMessage.text.isBlank()) {
            string(if (quotedMessage?.files?.size == 1) R.string.photo else R.string.chat_album)
        } else {
            quotedMessage.text ?: ""
        }

    val agentAvatarVisibility: Boolean
        get() = avatar != null

    val formattedTime: String
        get() = Utils.getHoursAndMinutes(date)

    val formattedTimeDayAndMonth: String
        get() = Utils.getDayAndMonth(date)

    /**
     * With no author this builds ", 12:30"; trimming commas and then whitespace leaves "12:30".
     */
    val formattedInfo: String
        get() {
            return "${author ?: ""}, $formattedTime".trim(',').trim()
        }

    val statusDrawable: Drawable
        get() = drawable(
                when (status) {
                    MessageStatus.SENT -> R.drawable.chat_received
                    MessageStatus.READ -> R.drawable.chat_read
                }
        )

    /**
     * Only a message still holding a negative id, like the default -1, can match. A null file list
     * skips the file-count check, and a message still uploading never matches.
     */
    fun isEqualTo(receivedMessage: ChatReceivingMessageModel): Boolean {
        return this.text == receivedMessage.text &&
                id < 0 &&
                (this.files == null || this.files?.size == receivedMessage.filesUrls?.size) &&
                !this.uploading
    }
}
