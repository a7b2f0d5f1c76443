package com.mellavex.android.model.utils

// The server's token for this device, sent as X-DeviceId
data class DeviceModel(val token: String? = null)
