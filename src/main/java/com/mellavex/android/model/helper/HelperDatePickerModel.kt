/*
 * Carries one helper field's mutable date, optional answer and min and max date bounds, each bound
 * defaulting to 0L.
 */
package com.mellavex.android.model.helper

data class HelperDatePickerModel(
    override val id: Int,
    override val fieldType: HelperFieldType,
    var date: Long,
    val answer: String?,
    val minDate: Long = 0L,
    val maxDate: Long = 0L,
    override val scriptKey: String,
    override val analyticsEvent: String
) : ScriptTypeProvider
