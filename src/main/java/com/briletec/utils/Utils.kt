package com.briletec.utils

import android.content.Context

object Utils {

    val context: Context
        get() = AppContextHolder.context
}
