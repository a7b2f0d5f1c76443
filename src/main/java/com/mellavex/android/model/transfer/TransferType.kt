/*
 * Describes each kind of money transfer and maps it to the values other code needs for that kind.
 * Each constant carries its model class (cls), a string resource for its display name, and the
 * activity class that handles it; only UNKNOWN has no handler. The instance methods turn a type
 * into a user-location type, a details API request, country and currency codes and a currency-rate
 * type, and each falls back to a default for the types it does not list. The companion object
 * builds a type from an OperationType or from an ordinal, and returns UNKNOWN when there is no
 * match.
 */
package com.mellavex.android.model.transfer

import android.app.Activity
import com.google.gson.annotations.JsonAdapter
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.model.UserLocationTypes
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.screens.transfers.CisTransferHandlerActivity
import com.mellavex.android.screens.transfers.ElcardTransferHandlerActivity
import com.mellavex.android.screens.transfers.KortiTransferHandlerActivity
import com.mellavex.android.screens.transfers.UzcardTransferHandlerActivity
import com.mellavex.android.serializers.TransferTypeJsonAdapter
import com.mellavex.android.server.ApiRequest
import com.mellavex.android.server.TransferApi
import java.io.Serializable
import kotlin.reflect.KClass

@JsonAdapter(TransferTypeJsonAdapter::class)
enum class TransferType(val cls: KClass<out TransferModel>, val nameId: Int, val handler: KClass<out Activity>?) : Serializable {
    UNKNOWN(TransferModel::class, R.string.unknown, null),
    CIS(CisTransferModel::class, R.string.cis_countries_transfer, CisTransferHandlerActivity::class),
    ELCARD(ElcardTransferModel::class, R.string.elcard_transfer, ElcardTransferHandlerActivity::class),
    KORTI(KortiTransferModel::class, R.string.transfer_to_korti_mili_title, KortiTransferHandlerActivity::class),
    UZCARD(UzcardTransferModel::class, R.string.transfer_to_uzcard_title, UzcardTransferHandlerActivity::class);

    /**
     * The string is looked up on every read through AppHelper.context, so that context must be set
     * before this is used.
     */
    val nameText: String get() = AppHelper.context.getString(nameId)

    fun convertToUserLocationType() = when (this) {
        TransferType.KORTI -> UserLocationTypes.KORTI_TRANSFER
        TransferType.CIS -> UserLocationTypes.CIS_TRANSFER
        TransferType.ELCARD -> UserLocationTypes.ELCART_TRANSFER
        TransferType.UZCARD -> UserLocationTypes.UZCARD_TRANSFER
        else -> UserLocationTypes.NONE
    }

    /**
     * Returns null for UNKNOWN, so callers must handle the case where there is no request to send.
     */
    fun detailsRequest(id: Int): ApiRequest? = when (this) {
        TransferType.KORTI -> TransferApi.detailsCortiMilli(id)
        TransferType.CIS -> TransferApi.detailsCis(id)
        TransferType.ELCARD -> TransferApi.detailsElcart(id)
        TransferType.UZCARD -> TransferApi.detailsUzcard(id)
        else -> null
    }

    /**
     * CIS is not listed here, so it shares the fallback result with UNKNOWN.
     */
    fun getCountryIsoCode(): String = when (this) {
        TransferType.KORTI -> "tj"
        TransferType.UZCARD -> "uz"
        TransferType.ELCARD -> "kg"
        else -> ""
    }

    fun getCurrencyIsoCode(): String = when (this) {
        TransferType.KORTI -> "TJS"
        TransferType.UZCARD -> "UZS"
        TransferType.ELCARD -> "KGS"
        else -> ""
    }

    /**
     * The else branch catches both CIS and UNKNOWN, so an UNKNOWN type still reports the CIS rate
     * type.
     */
    fun getCurrencyType(): CurrencyRateType = when (this) {
        TransferType.KORTI -> CurrencyRateType.CORTI_MILLI
        TransferType.ELCARD -> CurrencyRateType.ELCART
        TransferType.UZCARD -> CurrencyRateType.UZCART
        else -> CurrencyRateType.CIS
    }

    companion object {
        /**
         * A null OperationType, or any value other than the four listed, falls through to UNKNOWN.
         */
        fun fromOperationType(type: OperationType?) : TransferType{
            when (type) {
                OperationType.KORTI -> return KORTI
                OperationType.CIS -> return CIS
                OperationType.ELCARD -> return ELCARD
                OperationType.UZCARD -> return UZCARD
                else -> {}
            }
            return UNKNOWN
        }

        // Falls back to UNKNOWN for a missing or out-of-range ordinal.
        fun valueOf(ordinal: Int?) = ordinal?.takeIf { (0 <= it && it < values().size) }?.let { values()[it] } ?: UNKNOWN
    }
}
