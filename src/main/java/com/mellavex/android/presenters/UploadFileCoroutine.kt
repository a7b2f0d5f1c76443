/*
 * Uploads the file at a Uri through ChatApi and returns the ChatImageUrlModel that result()
 * extracts from the parsed response.
 */
package com.mellavex.android.presenters

import android.net.Uri
import app.error.Request
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatImageUrlModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.server.result

private class UploadFileCoroutine(private val presenter: ChatPresenter, private val uri: Uri, private val chatFile: ChatFileModel)  {
    suspend fun run() : ChatImageUrlModel? {
        val response = ChatApi.uploadFile(uri)
                .apply {
                    // Before call runs, the request is set to upload progress mode and tagged with
                    // the chat file's path, and UploadResultTypeToken tells call how to parse the
                    // result.
                    progressMode = Request.UPLOAD
                    tag = chatFile.path
                }.call<ApiResult<ChatImageUrlModel>>(presenter, UploadResultTypeToken().superType)

        return response.result()
    }
}
