package com.briletec.utils

import android.text.Editable
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

// Calls afterTextChanged with the text after each change; returns the watcher to remove it later
fun TextView.addTextChangedCallbacks(afterTextChanged: (Editable) -> Unit) =
    doAfterTextChanged { text -> text?.let(afterTextChanged) }
