/*
 * Supplies, through superType, the generic type ApiResult<ChatInfoModel?>? that InitChatCoroutine
 * hands to call.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.chat.ChatInfoModel
import com.mellavex.android.server.ApiResult

internal class ChatInfoTypeToken : TypeUtils.TypeToken<ApiResult<ChatInfoModel?>?>()
