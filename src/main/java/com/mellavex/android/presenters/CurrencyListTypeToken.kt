/*
 * Subclass of TypeToken that fixes ApiResult wrapping an array of CurrencyModel.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.server.ApiResult

class CurrencyListTypeToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()
