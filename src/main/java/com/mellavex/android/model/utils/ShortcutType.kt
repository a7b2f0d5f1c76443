package com.mellavex.android.model.utils

import android.app.Activity
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.QrCodeReaderActivity
import com.mellavex.android.screens.chat.ChatActivity
import kotlin.reflect.KClass

// The app's launcher shortcuts: a transfer, the support chat and the cash back QR code
enum class ShortcutType(
    val id: String,
    @StringRes val labelId: Int,
    @DrawableRes val iconId: Int,
    val cls: KClass<out Activity>,
    // tab of the main screen to open
    val tab: Int? = null
) {
    TRANSFER("transfer", R.string.do_transfer, R.drawable.main_icon_button_transfer, MainActivity::class, R.id.nav_transfer),
    SUPPORT("support", R.string.support_chat, R.drawable.appbar_chat, ChatActivity::class),
    QR_CODE("qr_code", R.string.payment_with_cash_back, R.drawable.shortcut_qr_code, QrCodeReaderActivity::class);

    fun build(): ShortcutInfoCompat {
        val context = AppHelper.context
        val intent = Intent(context, cls.java).setAction(Intent.ACTION_VIEW)
        tab?.let { intent.putExtra("tab", it) }
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(context.getString(labelId))
            .setIcon(IconCompat.createWithResource(context, iconId))
            .setIntent(intent)
            .build()
    }

    companion object {
        fun addDefaultShortcuts() {
            ShortcutManagerCompat.setDynamicShortcuts(AppHelper.context, values().map { it.build() })
        }
    }
}
