package com.mellavex.android.model

import com.briletec.utils.JavaTypeToken

class SettingsLoadInlinedGetObjectClosure2 : JavaTypeToken<String>()
