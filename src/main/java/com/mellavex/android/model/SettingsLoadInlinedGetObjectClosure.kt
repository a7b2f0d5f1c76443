package com.mellavex.android.model

import com.briletec.utils.JavaTypeToken
import com.mellavex.android.model.user.LoginModel

class SettingsLoadInlinedGetObjectClosure : JavaTypeToken<LoginModel>()
