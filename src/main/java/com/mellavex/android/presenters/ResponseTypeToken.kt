/*
 * Supplies the nullable OkHttp Response type through superType for generic parsing.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import okhttp3.Response

internal class ResponseTypeToken : TypeUtils.TypeToken<Response?>()
