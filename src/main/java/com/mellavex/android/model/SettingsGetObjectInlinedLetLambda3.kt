/*
 * Subclasses TypeToken, leaving its type argument T open to the caller.
 */
package com.mellavex.android.model

import com.briletec.utils.TypeUtils.TypeToken

class SettingsGetObjectInlinedLetLambda3<T> : TypeToken<T>()
