/*
 * Subclassing keeps ApiResult<BalanceModel> in the supertype, so it stays readable at runtime
 * despite erasure.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.server.ApiResult

class CachedBalanceTypeToken : TypeUtils.TypeToken<ApiResult<BalanceModel>>()
