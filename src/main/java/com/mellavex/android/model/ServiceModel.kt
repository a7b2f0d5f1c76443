/*
 * Describes one service tile shown on screen, with its artwork, label, target (an Activity class
 * or a navigation tab id), analytics event name and optional error text. The background, text
 * color and tint getters all follow enabledView and switch to gray when it is false. The companion
 * build turns a ConfigModel into a fixed two-entry list, in which only the air-tickets entry
 * depends on the config.
 */
package com.mellavex.android.model

import android.app.Activity
import android.graphics.drawable.Drawable
import com.briletec.ui.utils.colorOrNull
import com.briletec.ui.utils.drawableOrNull
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.screens.flights.FlightsMenuActivity
import kotlin.reflect.KClass

data class ServiceModel(val backgroundId: Int = 0, val iconId: Int = 0, val name: String? = null,
                        val cls: KClass<out Activity>? = null, val tabId: Int = 0, private val enabled: Boolean = true,
                        val analyticEvent: String? = null, val errorText: String? = null) {

    // A disabled service still looks active when it has an error text to show
    val enabledView: Boolean get() = enabled || errorText?.isNotEmpty() ?: false
    /**
     * Example: enabled false with errorText null or empty gives the gray rounded rectangle in
     * place of backgroundId.
     */
    val background: Drawable? get() = (if (enabledView) backgroundId else R.drawable.rect_gray_rounded_8).drawableOrNull()
    val icon: Drawable? get() = iconId.drawableOrNull()

    val textColor: Int? get() = (if (enabledView) R.color.white else R.color.gray2).colorOrNull()

    val tint: Int? get() = if (enabledView) null else R.color.gray2.colorOrNull()

    companion object {

        fun build(config: ConfigModel): MutableList<ServiceModel> {
            val list = mutableListOf<ServiceModel>()
            list.apply {
                add(ServiceModel(R.drawable.rect_blue_gradient, R.drawable.main_icon_button_transfer, R.string.do_transfer.string(), tabId = R.navigation.nav_transfer, analyticEvent = "History.Transfer.DoTransfer"))
                // Enabled only while disableAviaOrders is false, but a non-empty
                // disableAviaOrdersText still keeps the tile looking active.
                add(ServiceModel(R.drawable.rect_orange_gradient, R.drawable.main_operation_icon_tickets, R.string.buy_air_tickets.string(), cls = FlightsMenuActivity::class, enabled = !config.disableAviaOrders, analyticEvent = "History.Air.Tickets", errorText = config.disableAviaOrdersText))
            }
            return list
        }
    }
}
