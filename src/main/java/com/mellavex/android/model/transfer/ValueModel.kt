/*
 * Holds the state of a transfer amount entry (typed text, chosen currency, fetched rates) and
 * derives the amount, payment, hints, limit errors and view visibilities from it. When the chosen
 * currency is RUB, the typed value is the payment and the amount comes from the rate with no
 * payment system. Otherwise the typed value is the amount and the payment comes from that rate.
 * Callers set currencies with saveCurrencies, then valueText and currencyRates, then call
 * calculate and checkLimitErrors; the visibility getters read the resulting error and rates.
 */
package com.mellavex.android.model.transfer

import android.view.View.GONE
import android.view.View.VISIBLE
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.doubleValue
import com.mellavex.android.utils.roundTo

import java.io.Serializable

data class ValueModel(
    var currency: CurrencyModel? = null,
    var value: Double = 0.0,
    var currencyRates: List<CurrencyRateModel>? = null,
    var currencies: List<CurrencyModel>? = null,
    var hideInfo: Boolean = false,
    var comment: String = "",
    var error: String? = null,
    var type: TransferType
) : Serializable {

    var valueText: String? = null
        set(value) {
            // Setting the text also overwrites value, so value always follows the last text set;
            // null text gives 0.0.
            field = value
            this.value = if (value != null) value.doubleValue else 0.0
        }

    /**
     * The amount-side getters swap sides on rubSelected: with RUB chosen, the amount is in the
     * non-RUB currency picked by actualCurrency(false).
     */
    val amountId get() = if (rubSelected) actualCurrency(false)?.id else currency?.id
    val amount get() = if (rubSelected) mellaVex?.amount else value
    val amountSymbol get() = if (rubSelected) actualCurrency(false)?.symbol else currency?.symbol
    /**
     * Some ISO codes get fixed display symbols; any other code falls back to amountSymbol, which
     * may be null.
     */
    val amountSymbolFormatted
        get() = when (amountIsoCode) {
            "KGS" -> "\u2286"
            "TJS" -> "c."
            "UZS" -> "s"
            else -> amountSymbol
        }

    val amountIsoCode get() = if (rubSelected) actualCurrency(false)?.isoCode else currency?.isoCode
    val amountFullName get() = if (rubSelected) actualCurrency(false)?.fullName else currency?.fullName
    val payment get() = if (rubSelected) value else mellaVex?.payment
    val paymentSymbol get() = if (rubSelected) currency?.symbol else actualCurrency(true)?.symbol
    val shortFormattedValue get() = AmountFormatter.format(value, currency?.symbol, suffix = currency?.isoCode)
    val fullAmount get() = "${AmountFormatter.format(amount ?: 0.0, amountSymbol, suffix = amountIsoCode)} $amountFullName"
    /**
     * True with no rates, or with exactly one rate that is the null-payment-system rate.
     */
    val hasNoOtherSystems get() = currencyRates.isNullOrEmpty() || (currencyRates?.size == 1 && mellaVex != null)
    val hasRate get() = !currencyRates.isNullOrEmpty()
    val rubSelected get() = currency?.isoCode == "RUB"
    val latestRate get() = otherSystems?.maxByOrNull { it.date }
    val continueEnabled get() = !valueText.isNullOrEmpty() && currency != null

    /**
     * The difference is truncated by toInt, so differences of 30.7 and -0.4 give 30 and 0; with no
     * other systems the result is 0.
     */
    val maxDifference get() = otherSystems?.maxByOrNull { it.difference }?.difference?.toInt() ?: 0
    val maxDifferenceFormatted get() = "$maxDifference"
    val minDifference get() = otherSystems?.minByOrNull { it.difference }?.difference?.toInt() ?: 0
    val minDifferenceFormatted get() = "$minDifference"

    /**
     * Rates from other payment systems, split from mellaVex, which is the rate whose paymentSystem
     * is null.
     */
    val otherSystems get() = currencyRates?.filter { it.paymentSystem != null }

    val resultHint
        get() = string(
            when (!rubSelected) {
                true -> R.string.payment_hint
                false -> when (type) {
                    TransferType.CIS -> R.string.amount_sic_hint
                    TransferType.ELCARD -> R.string.amount_elcard_hint
                    TransferType.UZCARD -> R.string.amount_uzcard_hint
                    else -> R.string.amount_korti_hint
                }
            }
        )

    val listInfoVisibility
        get() = if (itemsVisibility == VISIBLE && !hideInfo && !hasNoOtherSystems) VISIBLE else GONE

    /**
     * Shows the rate items for valid, complete input when other systems exist, or for ELCARD,
     * KORTI and UZCARD when at least one rate exists.
     */
    val itemsVisibility
        get() = if (error.isNullOrEmpty() && continueEnabled && (!hasNoOtherSystems || (type in arrayOf(
                TransferType.ELCARD,
                TransferType.KORTI,
                TransferType.UZCARD
            ) && hasRate))
        ) VISIBLE else GONE

    /**
     * Hidden only while the rate list itself is shown without an error; in every other state the
     * bottom continue control stays visible.
     */
    val bottomContinueVisibility
        get() = if (error.isNullOrEmpty() && !hideInfo && !hasNoOtherSystems && !valueText.isNullOrEmpty()) GONE else VISIBLE

    val bottomItemsVisibility
        get() = if (itemsVisibility == VISIBLE && !hideInfo) VISIBLE else GONE

    val bottomInfoVisibility
        get() = if (error.isNullOrEmpty() && continueEnabled && !hideInfo && hasNoOtherSystems && hasRate) VISIBLE else GONE

    val bottomShadowVisibility
        get() = if (bottomContinueVisibility == VISIBLE || bottomInfoVisibility == VISIBLE) VISIBLE else GONE

    /**
     * Shown once input is complete but before rates are set; an empty list counts as loaded and
     * hides it.
     */
    val progressVisibility get() = if (continueEnabled && currencyRates == null) VISIBLE else GONE

    val mellaVex get() = currencyRates?.find { it.paymentSystem == null }

    /**
     * Pushes the current input onto every rate and then measures each rate against mellaVex;
     * returns null when no rates are set.
     */
    fun calculate() = currencyRates?.let { rates ->
        rates.forEach {
            it.value = value
            // Only zero amounts and payments are filled, so values already on a rate are kept.
            if (it.amount == 0.0) it.amount = amount ?: 0.0
            if (it.payment == 0.0) it.payment = payment ?: 0.0
            it.symbol = currency?.symbol ?: ""
            it.isoCode = currency?.isoCode ?: ""
            // The target currency is the opposite side: non-RUB when RUB is chosen, RUB otherwise.
            it.toIsoCode = actualCurrency(!rubSelected)?.isoCode ?: ""
            it.toSymbol = actualCurrency(!rubSelected)?.symbol ?: ""
        }
        // Read after the first loop so mellaVex has its own fields filled; e.g. mellaVex payment
        // 1000 and another payment 1030 give that rate a difference of 30 and mellaVex 0.
        val ourPayment = mellaVex?.payment ?: 0.0
        rates.forEach {
            it.difference = it.payment - ourPayment
        }
    }

    /**
     * Falls back to the first currency when none matches; null when currencies is unset.
     */
    fun actualCurrency(isRub: Boolean) =
        currencies?.find { (it.isoCode == "RUB") == isRub } ?: currencies?.firstOrNull()

    fun newCopy(): ValueModel {
        // copy() copies only constructor properties, so valueText is set again, which also
        // recomputes value from it.
        val copy = copy()
        copy.valueText = valueText
        return copy
    }

    fun saveCurrencies(currencies: Array<CurrencyModel>) {
        this.currencies =
            buildCurrencies(currencies)
    }

    /**
     * The first failing check wins: daily limit, then monthly, then min and max, which apply only
     * once text is entered; error is null if all pass.
     */
    fun checkLimitErrors(limits: LimitsModel, config: ConfigModel) {
        val paymentValue = payment ?: 0.0
        error = config.minBy(type).let { min ->
            config.maxBy(type).let { max ->
                when {
                    limits.isNotValidDaily(paymentValue) -> string(
                        R.string.day_limit_was_occurred, AmountFormatter.format(
                            when (rubSelected) {
                                true -> limits.maxValidPayment
                                // Limits are in payment terms, so for a non-RUB currency they are
                                // divided by the mellaVex rate: maxValidPayment 5000 at rate 2.0
                                // shows 2500; with no mellaVex the rate defaults to 1.0.
                                false -> roundTo(limits.maxValidPayment / (mellaVex?.rate
                                    ?: 1.0), 2, true)
                            }, currency?.symbol, suffix = currency?.isoCode
                        )
                    )
                    limits.isNotValidMonthly(paymentValue) -> string(
                        R.string.monthly_limit_was_occurred, AmountFormatter.format(
                            when (rubSelected) {
                                true -> limits.maxValidPayment
                                false -> roundTo(limits.maxValidPayment / (mellaVex?.rate
                                    ?: 1.0), 2, true)
                            }, currency?.symbol, suffix = currency?.isoCode
                        )
                    )
                    !valueText.isNullOrEmpty() && paymentValue < min -> string(
                        R.string.min_transfer_value,
                        AmountFormatter.format(if (rubSelected) min * 1.0 else roundTo(min / (mellaVex?.rate
                            ?: 1.0), 3, false), currency?.symbol)
                    )
                    !valueText.isNullOrEmpty() && paymentValue > max -> string(
                        R.string.max_transfer_value,
                        AmountFormatter.format(if (rubSelected) max * 1.0 else roundTo(max / (mellaVex?.rate
                            ?: 1.0), 3, true), currency?.symbol)
                    )
                    else -> null
                }
            }
        }
    }

    companion object {
        /**
         * Keeps only the first given currency and always appends RUB, giving one or two entries.
         */
        fun buildCurrencies(currencies: Array<CurrencyModel>) = mutableListOf<CurrencyModel>().apply {
            if (currencies.isNotEmpty()) add(currencies.first())
            add(CurrencyModel.buildRub())
        }
    }
}
