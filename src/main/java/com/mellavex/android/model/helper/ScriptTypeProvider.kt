package com.mellavex.android.model.helper

// A block of the transfer helper: the step it answers and the script it belongs to
interface ScriptTypeProvider {
    val id: Int
    val fieldType: HelperFieldType
    val scriptKey: String
    val analyticsEvent: String
}
