package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Text field of the app's forms, for use inside a TextInputLayout. */
class AppEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)
