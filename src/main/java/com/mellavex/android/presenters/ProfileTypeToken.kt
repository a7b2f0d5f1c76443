/*
 * Subclass of TypeToken that fixes ApiResult wrapping a ProfileModel.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult

class ProfileTypeToken : TypeUtils.TypeToken<ApiResult<ProfileModel>>()
