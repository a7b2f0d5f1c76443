package com.mellavex.android.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.briletec.mvp.BaseMvpView
import com.briletec.requests.http.HttpClientManager
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.controls.NotchedBackgroundDrawable
import com.mellavex.android.databinding.ActivityTransferSuccessBinding
import com.mellavex.android.databinding.UserFlightDetailBinding
import com.mellavex.android.fragments.FlightTicketFragment
import com.mellavex.android.model.Settings
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.flights.UserFlightModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.screens.SplashActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max

object AppUtils {

    // Letters of any alphabet, digits, spaces and the punctuation of names and addresses
    val APP_FIELDS_PATTERN: Pattern = Pattern.compile("^[\\p{L}\\d\\s.,'\"№/()-]*$")

    // Key and initial vector (AES-128) of the encrypted preferences
    const val aesKey = "Mlvx#Prefs.Key16"
    const val aesIv = "Mlvx#Prefs.Iv.16"

    // Dates of the flight search form
    val DATE_FORMAT = SimpleDateFormat("d MMM", Locale.getDefault())
    val DATE_FORMAT_FULL = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    // Minutes and seconds of a countdown given in milliseconds
    val TIMER_FORMAT = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // Languages the app can be shown in (iso codes, as Data/Languages gives them)
    val languageList = listOf("ru", "en", "tg", "uz", "ky")

    // Unread messages of the support chat, as the last push or chat visit told
    var unreadMessageCount = 0

    private const val FILE_PROVIDER = ".fileprovider"
    private const val CAMERA_PHOTO = "pickImageResult.jpeg"

    /**
     * Forgets the signed-in user on this device: the user, the PIN and fingerprint unlock and its block, the tokens,
     * the session cookies and the cached chat; then starts the app again from its first screen.
     */
    fun logout() {
        Settings.user = null
        Settings.userName = null
        Settings.pinCode = ""
        Settings.isUseFingerprint = false
        Settings.isAppLocked = false
        Settings.tryingCount = 0
        Settings.block = 0L
        Settings.deviceToken = null
        Settings.pushToken = null
        Settings.chatCurrentMessage = null
        Settings.save()
        HttpClientManager.clearCookies()
        ChatCachingUtils.clear()
        unreadMessageCount = 0

        val context = AppHelper.context
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun createLinksMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()

    // Spinner of the progress views
    fun createPIDrawable(): CircularProgressDrawable =
        CircularProgressDrawable(AppHelper.context).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(color(R.color.primary))
        }

    fun copyToBuffer(text: String) {
        val clipboard = AppHelper.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    // Pull distance of the home screen's refresh
    fun getDistanceToTrigger(): Int = dpToPx(120f)

    /**
     * The newest pictures of the device's gallery, limit of them from page (0 first);
     * needs the storage permission.
     */
    suspend fun getGallery(limit: Int, page: Int): List<ChatFileModel> = withContext(Dispatchers.IO) {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )
        val resolver = AppHelper.context.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val args = Bundle().apply {
                putStringArray(android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))
                putInt(android.content.ContentResolver.QUERY_ARG_SORT_DIRECTION, android.content.ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                putInt(android.content.ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(android.content.ContentResolver.QUERY_ARG_OFFSET, limit * page)
            }
            resolver.query(uri, projection, args, null)
        } else {
            resolver.query(uri, projection, null, null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $limit OFFSET ${limit * page}")
        }
        val files = mutableListOf<ChatFileModel>()
        cursor?.use {
            while (it.moveToNext()) {
                val path = it.getString(0) ?: continue
                files.add(ChatFileModel(path, isAuthor = true, wasSent = false).apply {
                    width = it.getInt(1)
                    height = it.getInt(2)
                })
            }
        }
        files
    }

    // Camera intent that writes the photo where the image picker's result expects it; null without a camera app
    fun createCameraIntent(): Intent? {
        val context = AppHelper.context
        val dir = context.externalCacheDir ?: return null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context.packageManager) == null) return null
        val output = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER, File(dir, CAMERA_PHOTO))
        return intent
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // Shares the receipt of the transfer as a picture
    fun shareTransfer(activity: FragmentActivity, transfer: TransferModel, view: BaseMvpView) {
        val binding = DataBindingUtil.inflate<ActivityTransferSuccessBinding>(
            activity.layoutInflater, R.layout.activity_transfer_success, null, false
        )
        binding.model = transfer
        binding.userName = Settings.userName
        binding.executePendingBindings()
        layOut(activity, binding.root)
        binding.background.background = BitmapDrawable(
            activity.resources,
            TransferSuccessActivity.createZigZag(activity, binding.background.width, binding.background.height)
        )
        shareImage(activity, view) { TransferSuccessActivity.buildCheck(binding) }
    }

    // Shares the flight ticket as a picture
    fun shareTicket(activity: FragmentActivity, ticket: UserFlightModel, view: BaseMvpView) {
        val binding = DataBindingUtil.inflate<UserFlightDetailBinding>(
            activity.layoutInflater, R.layout.fragment_flight_ticket, null, false
        )
        binding.content.background = NotchedBackgroundDrawable()
        binding.userFlight = ticket
        binding.executePendingBindings()
        layOut(activity, binding.root)
        shareImage(activity, view) { FlightTicketFragment.buildCheck(binding) }
    }

    // Measures and lays out a view that is not shown, at the width of the screen
    private fun layOut(activity: Activity, root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    private fun shareImage(activity: FragmentActivity, view: BaseMvpView, build: () -> File) {
        activity.lifecycleScope.launch {
            view.showProgress(LoaderMode.ACTION)
            val file = withContext(Dispatchers.IO) { build() }
            view.dismissProgress()
            val uri = FileProvider.getUriForFile(activity, activity.packageName + FILE_PROVIDER, file)
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
        }
    }

    // Page transformer of the chat's image pager: the leaving page shrinks and fades
    object LinksMovementHolder {

        fun transformPage(page: View, position: Float) {
            if (position < -1f || position > 1f) {
                page.alpha = 0f
                return
            }
            val scale = max(0.85f, 1f - abs(position))
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f - abs(position) / 2f
        }
    }
}
