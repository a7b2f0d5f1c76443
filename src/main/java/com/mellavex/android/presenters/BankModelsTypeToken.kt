/*
 * Supplies OfficesPresenter with a superType describing ApiResult<Array<BankModel>> for its bank
 * request.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.server.ApiResult

class BankModelsTypeToken: TypeUtils.TypeToken<ApiResult<Array<BankModel>>>()
