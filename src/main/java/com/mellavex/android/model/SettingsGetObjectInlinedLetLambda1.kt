package com.mellavex.android.model

import com.briletec.utils.JavaTypeToken

class SettingsGetObjectInlinedLetLambda1<T> : JavaTypeToken<T>()
