package com.mellavex.android.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.BalanceModel
import com.mellavex.android.presenters.BalanceTypeToken
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.TransferApi
import com.mellavex.android.server.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The home-screen widget with the user's balance; a tap opens the app. The app hands it each balance it shows,
// and when the system asks for an update the widget asks the server (a failed request keeps what is shown).
class BalanceWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        if (Settings.user == null) {
            show(context, appWidgetManager, appWidgetIds, null)
            return
        }
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val model = withContext(Dispatchers.IO) {
                    TransferApi.balance()
                        .call<ApiResult<BalanceModel>>(null, BalanceTypeToken().superType)
                        .result()
                }
                if (model != null) show(context, appWidgetManager, appWidgetIds, model)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {

        fun updateAllWidgets(context: Context, model: BalanceModel) {
            val manager = AppWidgetManager.getInstance(context.applicationContext)
            val ids = manager.getAppWidgetIds(ComponentName(context, BalanceWidgetProvider::class.java))
            if (ids.isNotEmpty()) show(context, manager, ids, model)
        }

        // Without a balance (no user yet) the widget only offers to open the app
        private fun show(context: Context, manager: AppWidgetManager, ids: IntArray, model: BalanceModel?) {
            val views = RemoteViews(context.packageName, R.layout.widget_balance)
            views.setTextViewText(R.id.tv_widget_balance, model?.transferBalanceFormatted ?: "")
            views.setTextViewText(
                R.id.tv_widget_hint,
                model?.transferBalanceHint ?: context.getString(R.string.widget_open_app)
            )
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                views.setOnClickPendingIntent(
                    R.id.widget_root,
                    PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
                )
            }
            manager.updateAppWidget(ids, views)
        }
    }
}
