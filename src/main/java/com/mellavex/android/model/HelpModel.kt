package com.mellavex.android.model

// A question of the help list with its answer; expand tells whether the answer is shown
data class HelpModel(val question: String, val answer: String, var expand: Boolean = false)
