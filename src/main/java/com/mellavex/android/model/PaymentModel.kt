package com.mellavex.android.model

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.transfer.TransferType
import kotlin.reflect.KClass

// An item of the transfer menu: it opens its handler activity, or first the intermediary destination.
// spanCount is its width in the menu grid.
data class PaymentModel(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int = 0,
    val cls: KClass<out Activity>? = null,
    val intermediary: NavDirections? = null,
    val errorText: String? = null,
    val analyticEvent: String? = null,
    val spanCount: Int = 1
) {

    val title: String
        get() = string(titleId)

    val subtitle: String
        get() = string(subtitleId)

    companion object {

        private val types = listOf(TransferType.CIS, TransferType.ELCARD, TransferType.KORTI, TransferType.UZCARD)

        fun build(config: ConfigModel): List<PaymentModel> = types.mapNotNull { build(config, it) }

        // With the helper on, the CIS transfer first offers the choice between the helper and the usual steps
        fun buildABTesting(config: ConfigModel, aishaEnabled: Boolean): List<PaymentModel> = types.mapNotNull { type ->
            build(config, type)?.let {
                if (aishaEnabled && type == TransferType.CIS && it.errorText.isNullOrEmpty())
                    it.copy(cls = null, intermediary = ActionOnlyNavDirections(R.id.action_transfer_to_transferUiSelector))
                else it
            }
        }

        // A switched off type stays in the menu only when there is a text saying why
        private fun build(config: ConfigModel, type: TransferType): PaymentModel? {
            val errorText = config.disableTextBy(type)
            if (config.isDisabled(type) && errorText.isNullOrEmpty()) return null
            return PaymentModel(
                iconId = iconIdBy(type),
                titleId = type.nameId,
                subtitleId = subtitleIdBy(type),
                cls = type.handler,
                errorText = errorText,
                analyticEvent = "TabTransfer.${analyticNameBy(type)}.Click",
                spanCount = if (type == TransferType.CIS) 2 else 1
            )
        }

        private fun iconIdBy(type: TransferType) = when (type) {
            TransferType.ELCARD -> R.drawable.payment_icon_elcard
            TransferType.KORTI -> R.drawable.payment_icon_korti
            TransferType.UZCARD -> R.drawable.payment_icon_uzcard
            else -> R.drawable.payment_icon_cis
        }

        private fun subtitleIdBy(type: TransferType) = when (type) {
            TransferType.ELCARD -> R.string.elcard_transfer_subtitle
            TransferType.KORTI -> R.string.korti_transfer_subtitle
            TransferType.UZCARD -> R.string.uzcard_transfer_subtitle
            else -> R.string.cis_transfer_subtitle
        }

        private fun analyticNameBy(type: TransferType) = when (type) {
            TransferType.ELCARD -> "Elcard"
            TransferType.KORTI -> "Korti"
            TransferType.UZCARD -> "Uzcard"
            else -> "CIS"
        }
    }
}
