/*
 * Subclasses TypeToken with its type argument fixed to String.
 */
package com.mellavex.android.model

import com.briletec.utils.TypeUtils.TypeToken

class SettingsLoadInlinedGetObjectClosure2 : TypeToken<String>()
