/*
 * Carries one helper field's bank list plus mutable display and progress flags.
 */
package com.mellavex.android.model.helper

/**
 * Those vars take part in the data-class equals and hashCode, so changing them changes equality.
 */
data class HelperBanksDetailModel(
    override val id: Int,
    val  banks: List<BankHelper>,
    override val fieldType: HelperFieldType,
    var firstDisplay: Boolean = true,
    override val scriptKey: String,
    override var breakProgress: Boolean = false,
    override val analyticsEvent: String = "TransferCountryBanks",
    ): ScriptTypeProvider, BreakProgressInterceptor
