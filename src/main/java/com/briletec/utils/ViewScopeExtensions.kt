package com.briletec.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Scope of the view, cancelled when it is detached from the window
fun View.getViewScope(): CoroutineScope = ViewScopeKt.getViewScope(this)
