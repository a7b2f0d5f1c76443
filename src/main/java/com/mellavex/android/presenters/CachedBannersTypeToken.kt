/*
 * Subclassing keeps ApiResult<Array<BannerModel>> in the supertype, so it stays readable at
 * runtime despite erasure.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.server.ApiResult

class CachedBannersTypeToken : TypeUtils.TypeToken<ApiResult<Array<BannerModel>>>()
