/*
 * Subclassing keeps ApiResult<ConfigModel> in the supertype, so it stays readable at runtime
 * despite erasure.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.server.ApiResult

class CachedConfigTypeToken : TypeUtils.TypeToken<ApiResult<ConfigModel>>()
