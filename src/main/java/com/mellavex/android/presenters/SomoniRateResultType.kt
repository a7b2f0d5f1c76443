package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.server.ApiResult

// Carries the generic response type of the rates request for deserialization
class SomoniRateResultType: TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()
