/*
 * Subclass of TypeToken that fixes ApiResult wrapping a LimitsModel.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult

class LimitsTypeToken : TypeUtils.TypeToken<ApiResult<LimitsModel>>()
