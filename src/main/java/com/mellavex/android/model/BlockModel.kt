package com.mellavex.android.model

// The block screen: why the app is blocked and, for a timed block, the time left
class BlockModel(val descr: String, val showTimer: Boolean) {
    var time: String? = null
}
