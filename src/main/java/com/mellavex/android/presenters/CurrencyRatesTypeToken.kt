/*
 * Declares the generic ApiResult type used to parse a currency rate list.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.server.ApiResult

class CurrencyRatesTypeToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()
