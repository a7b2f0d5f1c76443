package com.briletec.ui.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** Switch of the app's forms. */
class SwitchEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)
