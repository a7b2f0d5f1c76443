/*
 * Subclass of TypeToken that fixes ApiResult wrapping an array of CountryModel.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult

class CountryListTypeToken : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()
