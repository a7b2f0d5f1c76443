package com.mellavex.android.model.info

import app.http.serial.JsonExclude
import java.io.Serializable

data class UsersCountModel(val count: Int = 0) : Serializable {
    // the counter runs up to the count when shown
    @JsonExclude
    var animated: Boolean = false
}
