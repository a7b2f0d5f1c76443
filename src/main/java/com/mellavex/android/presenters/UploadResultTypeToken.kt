/*
 * Supplies ApiResult<ChatImageUrlModel?>? so UploadFileCoroutine can pass its superType to call
 * for parsing.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.chat.ChatImageUrlModel
import com.mellavex.android.server.ApiResult

internal class UploadResultTypeToken : TypeUtils.TypeToken<ApiResult<ChatImageUrlModel?>?>()
