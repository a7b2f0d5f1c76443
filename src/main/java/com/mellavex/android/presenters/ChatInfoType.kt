/*
 * Binds ChatInfoModel as the type argument of a TypeToken subclass.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.mellavex.android.model.chat.ChatInfoModel

class ChatInfoType : TypeToken<ChatInfoModel>()
