/*
 * Groups a list of helper messages under one id, field type and script key, with mutable animation
 * and break-progress flags.
 */
package com.mellavex.android.model.helper

/**
 * Mutable wasAnimation and breakProgress take part in the generated equals and hashCode.
 */
data class HelperMessageListModel(
    override val id: Int,
    val list: List<HelperMessageModel>,
    override val fieldType: HelperFieldType,
    override val scriptKey: String,
    var wasAnimation: Boolean = false,
    override var breakProgress: Boolean = false,
    override val analyticsEvent:String=""
) : ScriptTypeProvider, BreakProgressInterceptor
