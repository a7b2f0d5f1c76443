/*
 * Subclassing keeps ApiResult<Array<OperationModel>> in the supertype, so it stays readable at
 * runtime despite erasure.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.server.ApiResult

class CachedOperationsTypeToken : TypeUtils.TypeToken<ApiResult<Array<OperationModel>>>()
