/*
 * Turns Firebase data messages into system notifications and keeps the device's push token
 * registered with the server. Incoming messages go through onMessageReceived, which marks whether
 * each push is newer than the last one handled. handlePush then builds the tap intent and
 * sendNotification posts the notification. Token flow goes updateToken or onNewToken, then
 * sendPushToken. Settings.pushToken holds only a token the server has accepted, so a null value
 * means registration is still due.
 */
package com.mellavex.android.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.briletec.requests.http.HttpClientManager
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.AppHelper
import com.briletec.utils.TypeUtils
import com.mellavex.android.R
import com.mellavex.android.model.PushType
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.PushModel
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AuthApi
import com.mellavex.android.utils.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        /**
         * Does nothing when a token is already registered or no user is signed in, so repeated
         * calls cost nothing once registration has succeeded.
         */
        fun updateToken() {
            if (Settings.pushToken != null || Settings.user == null) return

            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(InstanceIdSuccessListener)
        }

        /**
         * The network call runs on IO and the result is handled on Main. The token is saved only
         * after a successful reply, so a failure leaves pushToken null and a later updateToken
         * call tries again.
         */
        fun sendPushToken(token: String) = GlobalScope.launch(Dispatchers.Main) {
            val isSuccess = withContext(Dispatchers.IO) {
                AuthApi.updatePushToken(token).call<ApiResult<Any>>(null, object : TypeUtils.TypeToken<ApiResult<Any>>() {}.superType).isSuccess
            }

            if (isSuccess) {
                Settings.pushToken = token
                Settings.save()
            }
        }

        /**
         * Channels exist only from Android O, and creating one is skipped if it already exists, so
         * this is safe to call before every notification.
         */
        fun createChannelIfNeeded(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel("currency.mellavex.android") == null) {
                val channel = NotificationChannel("currency.mellavex.android", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

                manager.createNotificationChannel(channel)
            }
        }

        @SuppressLint("NewApi")
        fun sendNotification(context: Context, message: String?, title: String?, intent: Intent, requestCode: Int, imageUrl: String? = null) {
            // A push with no message text posts nothing, even if it has a title or image.
            if (message.isNullOrEmpty()) {
                return
            }

            var largeIcon: Bitmap? = null
            // The image is downloaded on the calling thread with 30-second connect and read
            // timeouts. Any failure is only logged, and the notification is posted without a
            // picture.
            if (!imageUrl.isNullOrEmpty()) {
                try {
                    val request = HttpClientManager.call(imageUrl, "GET", null, mapOf(), 30_000, 30_000)
                    val response = request.execute()
                    val responseBody = response.body()

                    if (response.isSuccessful && responseBody != null) {
                        largeIcon = BitmapFactory.decodeStream(responseBody.byteStream())
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }

            createChannelIfNeeded(context)

            // requestCode is both the PendingIntent request code and the notification id, so a
            // later call with the same code replaces the earlier notification.
            val builder = NotificationCompat.Builder(AppHelper.context, "currency.mellavex.android")
                    .setContentIntent(PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT))
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setTicker(message)
                    .setDefaults(Notification.DEFAULT_ALL)

            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon)
                val style = NotificationCompat.BigPictureStyle()
                        .bigPicture(largeIcon)
                        .bigLargeIcon(null)
                builder.setStyle(style)
            }

            builder.setAutoCancel(true)

            // Priority is set only up to N_MR1, because from O onward the channel's importance
            // decides instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                builder.priority = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_HIGH else Notification.PRIORITY_MAX
            }

            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(requestCode, builder.build())
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun handlePush(model: PushModel, isNewPush: Boolean) {
        val intent: Intent
        // MARKET pushes open this app's store page, while all other types open MainActivity with
        // the push's type, tab and object id.
        if (model.type == PushType.MARKET) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
        } else {
            intent = Intent(this, MainActivity::class.java)
            intent.putExtra("pushType", model.type)
            intent.putExtra("tab", model.tabId)
            intent.putExtra("objectId", model.id)
        }

        // The unread count is taken only from new pushes with a positive id, so an older,
        // late-arriving push cannot overwrite a fresher count.
        if (isNewPush && model.id > 0) {
            AppUtils.unreadMessageCount = model.unreadMessagesAmount
        }

        sendLocalBroadcast(Intent("currency.salam.android.ACTION_UNREAD_MESSAGES"))

        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // replaces any existing task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        sendNotification(this, model.message, model.title, intent, model.hashCode(), model.imageUrl)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Notification-only messages with no data payload are ignored here.
        if (remoteMessage.data.isNullOrEmpty()) return

        // a push sent before the last handled one is not treated as new
        var isNewPush = true
        // Only a strictly older push is treated as not new. For example, with 1000 stored, a push
        // sent at 900 is not new but is still shown, and one sent at 1000 counts as new.
        if (Settings.chatLastPushTime > remoteMessage.sentTime) isNewPush = false

        if (isNewPush) {
            Settings.chatLastPushTime = remoteMessage.sentTime
            Settings.save()
        }

        val model = PushModel.fromMap(remoteMessage.data)
        handlePush(model, isNewPush)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The uninstall token is updated even when no user is signed in.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        if (Settings.user == null) return

        // Clearing first means a failed send leaves no stale token, so updateToken will retry.
        Settings.pushToken = null // clear local copy
        Settings.save()
        sendPushToken(token)
    }
}
