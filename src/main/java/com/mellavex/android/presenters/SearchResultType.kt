/*
 * Carries the full type ApiResult<List<ChatReceivingMessageModel>> that ChatSearchPresenter passes
 * to the history call.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.server.ApiResult

class SearchResultType : TypeToken<ApiResult<List<ChatReceivingMessageModel>>>()
