package com.mellavex.android.model.helper

// A block that shows the error of its answer
interface ErrorMessageInterceptor {
    var errorMessage: String?
}
