package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** Button of the chat input that sends the message. */
class ChatSendView(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs)
