package com.mellavex.android.model

import com.briletec.utils.JavaTypeToken

class SettingsGetObjectInlinedLetLambda2<T> : JavaTypeToken<T>()
