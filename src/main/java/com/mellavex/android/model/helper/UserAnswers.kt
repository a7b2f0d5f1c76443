package com.mellavex.android.model.helper

import com.mellavex.android.model.ReceiverModel

// What the user has chosen so far in the helper
class UserAnswers {
    var directionId: Int = 0
    var currencyId: Int = 0
    var value: Double = 0.0
    var receiver: ReceiverModel? = null

    fun clear() {
        directionId = 0
        currencyId = 0
        value = 0.0
        receiver = null
    }
}
