package com.mellavex.android.model

import com.mellavex.android.model.transfer.TransferType
import java.io.Serializable

// Which services the server has switched off (each with the text to show) and the payment limits per transfer type
data class ConfigModel(
    val disableCisTransfers: Boolean = false,
    val disableCisTransfersText: String? = null,
    val disableElcartTransfers: Boolean = false,
    val disableElcartTransfersText: String? = null,
    val disableKortiTransfers: Boolean = false,
    val disableKortiTransfersText: String? = null,
    val disableUzcardTransfers: Boolean = false,
    val disableUzcardTransfersText: String? = null,
    val disableAviaOrders: Boolean = false,
    val disableAviaOrdersText: String? = null,
    val disableCards: Boolean = false,
    val disableCardsText: String? = null,
    val disableVideoBanners: Boolean = false,
    val disableUsersCount: Boolean = false,
    val minCisPayment: Int = 0,
    val maxCisPayment: Int = 0,
    val minElcardPayment: Int = 0,
    val maxElcardPayment: Int = 0,
    val minKortiPayment: Int = 0,
    val maxKortiPayment: Int = 0,
    val minUzcardPayment: Int = 0,
    val maxUzcardPayment: Int = 0
) : Serializable {

    // Smallest payment in roubles for the type
    fun minBy(type: TransferType): Int = when (type) {
        TransferType.CIS -> minCisPayment
        TransferType.ELCARD -> minElcardPayment
        TransferType.KORTI -> minKortiPayment
        TransferType.UZCARD -> minUzcardPayment
        else -> 0
    }

    // Largest payment in roubles for the type
    fun maxBy(type: TransferType): Int = when (type) {
        TransferType.CIS -> maxCisPayment
        TransferType.ELCARD -> maxElcardPayment
        TransferType.KORTI -> maxKortiPayment
        TransferType.UZCARD -> maxUzcardPayment
        else -> 0
    }

    fun isDisabled(type: TransferType): Boolean = when (type) {
        TransferType.CIS -> disableCisTransfers
        TransferType.ELCARD -> disableElcartTransfers
        TransferType.KORTI -> disableKortiTransfers
        TransferType.UZCARD -> disableUzcardTransfers
        else -> true
    }

    // The text explaining why the type is switched off, or null while it is on
    fun disableTextBy(type: TransferType): String? = if (!isDisabled(type)) null else when (type) {
        TransferType.CIS -> disableCisTransfersText
        TransferType.ELCARD -> disableElcartTransfersText
        TransferType.KORTI -> disableKortiTransfersText
        TransferType.UZCARD -> disableUzcardTransfersText
        else -> null
    }

    companion object {
        // Used until the real config is loaded: every service is off
        fun createBlockAllServices() = ConfigModel(
            disableCisTransfers = true,
            disableElcartTransfers = true,
            disableKortiTransfers = true,
            disableUzcardTransfers = true,
            disableAviaOrders = true,
            disableCards = true,
            disableVideoBanners = true,
            disableUsersCount = true
        )
    }
}
