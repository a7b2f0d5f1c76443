/*
 * Subclasses TypeToken with its type argument fixed to LoginModel.
 */
package com.mellavex.android.model

import com.briletec.utils.TypeUtils.TypeToken
import com.mellavex.android.model.user.LoginModel

class SettingsLoadInlinedGetObjectClosure : TypeToken<LoginModel>()
