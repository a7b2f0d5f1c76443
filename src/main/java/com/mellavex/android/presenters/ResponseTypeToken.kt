package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import g.f0

internal class ResponseTypeToken : TypeUtils.TypeToken<f0?>()
