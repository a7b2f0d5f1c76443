package com.mellavex.android.model.helper

class HelperPaymentModel(
    override val id: Int,
    override val fieldType: HelperFieldType,
    text: String?,
    val items: List<HelperPaymentCardModel>,
    override val scriptKey: String
) : ScriptTypeProvider {

    val answer: String? = text

    var selectedCardPan: String? = null

    override val analyticsEvent: String = "TransferPayment"
}
