package com.mellavex.android.model

class ConfirmCodeModel(val phone: String) {
    var sendEnabled: Boolean = false
    var resendText: String? = null
    var error: String? = null
}
