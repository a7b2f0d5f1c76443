package com.mellavex.android.model.helper

// A block that moves on to the next one by itself unless breakProgress is set
interface BreakProgressInterceptor {
    var breakProgress: Boolean
}
