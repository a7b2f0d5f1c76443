package com.mellavex.android.presenters

import android.net.Uri
import app.error.Request
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.model.chat.MessageFilterModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.server.ChatApiRequest
import com.mellavex.android.server.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The chat server's calls in the form the chat presenter makes them
object Api {

    object Chat {
        // A page of the history, newest first: the messages after messageId when isNew, else those before it
        // (the newest page when there is no message of the server yet)
        suspend fun loadMessages(isNew: Boolean, messageId: Int?): List<ChatReceivingMessageModel>? =
            withContext(Dispatchers.IO) {
                ChatApi.history(MessageFilterModel(isNew, id = messageId?.takeIf { it > 0 }))
                    .call<ApiResult<List<ChatReceivingMessageModel>>>(null, ChatReceivingMessagesTypeToken().superType)
                    .result()
            }
    }

    object Requests {
        // The upload of a message's picture; its progress is reported under the file's path
        fun uploadImage(file: ChatFileModel, uri: Uri): ChatApiRequest = ChatApi.uploadFile(uri).apply {
            progressMode = Request.UPLOAD
            tag = file.path
        }
    }
}
