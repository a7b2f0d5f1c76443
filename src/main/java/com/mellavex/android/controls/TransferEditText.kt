package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Field of the transfer amount. */
class TransferEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
