package com.mellavex.android.model.helper

// The helper's introduction at the top of the list
class TransferHelperHeaderModel {
    var wasAnimation = false
}
