package com.briletec.utils

import android.content.Context

object ContextHolder {

    fun getContext(): Context = AppContextHolder.context
}
