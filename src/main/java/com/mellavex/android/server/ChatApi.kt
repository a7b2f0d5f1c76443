/*
 * Builds requests for the chat service: login, message history, chat info and file upload. They
 * use ChatApiRequest, so they go to the chat host with its API-key header and without the device
 * token.
 */
package com.mellavex.android.server

import android.net.Uri
import com.mellavex.android.model.chat.ChatLoginModel
import com.mellavex.android.model.chat.MessageFilterModel

object ChatApi {

    fun auth(loginModel: ChatLoginModel): ChatApiRequest {
        val request = ChatApiRequest("api/auth/login")
        request.params = loginModel
        return request
    }

    fun history(messageFilter: MessageFilterModel): ChatApiRequest {
        val request = ChatApiRequest("api/chat/messages")
        request.params = messageFilter
        return request
    }

    fun info(): ChatApiRequest {
        return ChatApiRequest("api/chat/info")
    }

    fun uploadFile(uri: Uri): ChatApiRequest {
        val request = ChatApiRequest("api/chat/uploadfile")
        // The multipart content type names a fixed boundary string.
        request.contentType = "multipart/form-data; boundary=731585a800ab43229f520cdc49452eb3"
        // The Uri itself is placed in the map under the key file.
        request.params = mapOf("file" to uri)
        return request
    }

}
