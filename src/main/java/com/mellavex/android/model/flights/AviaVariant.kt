package com.mellavex.android.model.flights

import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.plural
import java.io.Serializable

// A found offer: price in roubles, the outbound and the optional return flight; the texts may hold html
data class AviaVariant(
    val variantId: Long = 0L,
    val total: Double = 0.0,
    val direction: Direction? = null,
    val returnDirection: Direction? = null,
    val brandedFare: BrandedFare? = null,
    val baggage: String? = null,
    val refund: String? = null,
    val changing: String? = null,
    val info: String? = null
) : Serializable {

    @get:JvmName("isCheapest")
    var cheapest = false

    // The passengers and class the search was made for
    private var search: SearchTicketsModel? = null

    // Directions are numbered by their place: 0 outbound, 1 return
    fun prepare() {
        direction?.directionId = 0
        returnDirection?.directionId = 1
    }

    fun updateUserPreferences(search: SearchTicketsModel) {
        this.search = search
    }

    val hasReturnDirection: Boolean
        get() = returnDirection != null

    val priceFormatted: String
        get() = AmountFormatter.format(total, RUB_SIGN)

    val buyText: SpannableStringBuilder
        get() = SpannableStringBuilder(string(R.string.avia_buy_for, priceFormatted))

    val classFormatted: String
        get() = string(if (search?.businessClass == true) R.string.business else R.string.economy)

    val countFormatted: String
        get() {
            val searchModel = search ?: return ""
            return buildString {
                append(searchModel.adultCount).append(" ").append(R.plurals.adult.plural(approxCount = searchModel.adultCount))
                if (searchModel.childCount > 0) append(", ").append(searchModel.childCount).append(" ").append(R.plurals.child.plural(approxCount = searchModel.childCount))
                if (searchModel.babyCount > 0) append(", ").append(searchModel.babyCount).append(" ").append(R.plurals.baby.plural(approxCount = searchModel.babyCount))
            }
        }

    val baggageText: SpannableStringBuilder
        get() = html(baggage)

    val refundText: SpannableStringBuilder
        get() = html(refund)

    val changingText: SpannableStringBuilder
        get() = html(changing)

    val infoText: SpannableStringBuilder
        get() = html(info)

    private fun html(text: String?) =
        SpannableStringBuilder(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))

    companion object {
        private const val RUB_SIGN = "\u20BD"
    }
}
