package com.mellavex.android.model

import com.briletec.utils.JavaTypeToken

class SettingsGetObjectInlinedLetLambda3<T> : JavaTypeToken<T>()
