/*
 * Names the message-array result type that PushHistoryPresenter passes to its API call.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.MessageModel
import com.mellavex.android.server.ApiResult

class MessagesResultType : TypeUtils.TypeToken<ApiResult<Array<MessageModel>>>()
