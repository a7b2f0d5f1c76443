package com.mellavex.android.model

import java.io.Serializable

data class CardCheckResult(val status: CardCheckStatus? = null) : Serializable
