/*
 * Supplies the generic type of an ApiResult holding a list of received messages, which
 * FetchHistoryCoroutine passes to call for parsing.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.server.ApiResult

internal class ChatReceivingMessagesTypeToken : TypeUtils.TypeToken<ApiResult<List<ChatReceivingMessageModel?>?>?>()
