/*
 * Shows a transfer receipt. The presenter is built from the TransferModel in the intent and calls
 * init, which binds the model, measures the receipt at screen width and paints a white card with a
 * zig-zag bottom edge behind it. Intent extras choose between a completion screen and a plain
 * receipt, and give an optional analytics category for finish and close clicks. The companion
 * object renders the laid-out receipt to a PNG for sharing and caches zig-zag bitmaps by size.
 */
package com.mellavex.android.screens.transfers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.utils.ActivityUtils
import com.briletec.utils.CacheManager
import com.briletec.utils.SizedValue
import com.briletec.utils.StreamUtils
import com.briletec.utils.set
import com.mellavex.android.R
import com.mellavex.android.databinding.ActivityTransferSuccessBinding
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.Settings
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.TransferSuccessPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.TransferInitView
import java.io.File
import kotlin.math.round
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.StateStrategyType

class TransferSuccessActivity : ProtectedActivity<ActivityTransferSuccessBinding>(R.layout.activity_transfer_success), TransferInitView {
    @InjectPresenter
    lateinit var presenter: TransferSuccessPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The report button shares the bound model; before init has set it, clicks do nothing.
        binding.btnReport.setOnClickListener(::onReportClick)
        binding.btnComplete.setOnClickListener {
            finish()
            // Analytics are logged only when the intent carried a "category" extra.
            category?.let { Analytics.logEvent(it, "Check", "FinishClick") }
        }
        binding.userName = Settings.userName

        // A true "mode" extra turns the screen into a plain receipt view, with no congratulation
        // text and no finish button.
        if (finishingIsHidden) {
            supportActionBar?.setTitle(R.string.receipt)
            binding.congratulations.visibility = View.GONE
            binding.btnComplete.visibility = View.GONE
        }
    }

    private fun onReportClick(ignored: View) {
        binding.model?.let {
            AppUtils.shareTransfer(this, it, this)
        }
    }

    override fun init(model: TransferModel) {
        binding.model = model
        // Bindings are applied first so the text is already in the views when they are measured;
        // otherwise the background would be sized for empty content.
        binding.executePendingBindings()
        val w = resources.displayMetrics.widthPixels
        // Exact screen width with unspecified height lets the content take its full height, so the
        // measured sizes read on the next line match the bound receipt.
        binding.receiptContainer.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        binding.background.background = BitmapDrawable(resources, createZigZag(this, binding.background.measuredWidth, binding.background.measuredHeight))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 3 is handled; the !! throws if the returned
        // data has no ReceiverModel under "model".
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            binding.model?.let {
                it.receiverModel = ActivityUtils.getObject<ReceiverModel>(data, "model")!!
            }
            // Rebinding everything makes the views show the replaced receiver.
            binding.invalidateAll()
        }
    }

    @ProvidePresenter
    fun providePresenter(): TransferSuccessPresenter {
        // Throws if the launching intent holds no TransferModel under "model".
        val model = ActivityUtils.getObject<TransferModel>(intent, "model")!!
        return TransferSuccessPresenter(model)
    }

    /**
     * Read from the intent on each access; a missing extra gives null and skips logging.
     */
    private val category get() = intent.getStringExtra("category")

    private val finishingIsHidden get() = intent.getBooleanExtra("mode", false)

    override fun onBackPressed() {
        super.onBackPressed()
        category?.let { Analytics.logEvent(it, "Check", "CloseClick") }
    }

    companion object {
        fun buildCheck(binding: ActivityTransferSuccessBinding): File {
            // Needs a laid-out view, because createBitmap rejects a zero width or height.
            // Translating by the background's negative offset puts its top-left corner at the
            // bitmap origin, so only that area of the receipt is captured.
            val bitmap = Bitmap.createBitmap(binding.background.width, binding.background.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-binding.background.left.toFloat(), -binding.background.top.toFloat())
            binding.receipt.draw(canvas)
            // The lifetime argument works out to 172,800,000, which is 48 hours in milliseconds.
            // If no cache file is returned, an empty temp file is returned and the bitmap is not
            // written.
            val file = CacheManager.createEmptyFile("cShareTransfer", 1000 * 60 * 60 * 48, ".png")
            return if (file != null) {
                if (!file.exists()) file.createNewFile()
                StreamUtils.writeFile(file, bitmap, Bitmap.CompressFormat.PNG, 100)
                file
            } else {
                File.createTempFile("temp", ".png")
            }
        }

        fun createZigZag(context: Context, width: Int, height: Int): Bitmap {
            val key = buildZigZagKey(width, height)
            // Cache entries are wrapped in SizedValue; a miss, or data that is not a Bitmap, falls
            // through to drawing.
            var bitmap = (CacheManager.bitmapCache.get(key) as SizedValue?)?.data as? Bitmap
            if (bitmap != null) {
                return bitmap
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val obliqueWidth = dpToPx(15f)
            // number of teeth, then their height adjusted so they fill the width exactly
            val toothCount = round(width.toFloat() / obliqueWidth / 2).toInt()
            // Example: width 1080 px and obliqueWidth 45 px give round(1080 / 45 / 2) = 12 teeth,
            // toothHeight 1080 / 12 / 2 = 45 and toothWidth 90, so 12 × 90 = 1080 spans the width
            // exactly.
            val toothHeight = width.toFloat() / toothCount / 2
            val paint = Paint()
            paint.color = color(R.color.white)
            val radius = dpToPx(4f).toFloat()
            // The card stops toothHeight above the bottom, and the teeth fill the remaining strip.
            val bottom = height - toothHeight
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), bottom), radius, radius, paint)
            // Drawing a square band over the lowest radius hides the rounded bottom corners, so
            // the card meets the teeth along a straight edge.
            canvas.drawRect(RectF(0f, bottom - radius, width.toFloat(), bottom), paint)
            canvas.save()
            // The path is drawn relative to the top of the tooth strip; restore undoes this
            // translation.
            canvas.translate(0f, bottom)
            val toothWidth = toothHeight * 2
            val path = Path()
            // y = 0 is the card's edge and y = toothHeight is the bottom, so the path has tips at
            // every multiple of toothWidth and notches halfway between them. It then closes along
            // the top edge.
            path.moveTo(0f, 0f)
            path.lineTo(0f, toothHeight)
            path.lineTo(toothWidth / 2, 0f)
            // The first and last segments are outside the loop, so it runs toothCount − 1 times,
            // giving toothCount notches and toothCount + 1 tips.
            for (i in 0 until toothCount - 1) {
                path.lineTo((i + 1) * toothWidth, toothHeight)
                path.lineTo((i + 1) * toothWidth + toothWidth / 2, 0f)
            }
            path.lineTo(toothCount * toothWidth, toothHeight)
            path.lineTo(toothCount * toothWidth, 0f)
            path.lineTo(0f, 0f)
            canvas.drawPath(path, paint)
            canvas.restore()
            // Keyed by size, so later calls with the same width and height reuse this bitmap.
            CacheManager.bitmapCache[key] = bitmap
            return bitmap
        }

        private fun buildZigZagKey(width: Int, height: Int): String {
            return "zigZag-$width-$height"
        }
    }

    /**
     * Each of these members forwards to the TransferInitView default by naming that supertype
     * explicitly.
     */
    override fun showError(response: Response<*>) = super<TransferInitView>.showError(response)

    override fun showError(error: String?) = super<TransferInitView>.showError(error)

    override fun userBlock() = super<TransferInitView>.userBlock()

    override fun accountDeleted() = super<TransferInitView>.accountDeleted()

    override fun requestUpdate() = super<TransferInitView>.requestUpdate()

    override fun openSupportChat(profile: ProfileModel, supportNumber: String?) = super<TransferInitView>.openSupportChat(profile, supportNumber)

    override fun openSupportChat(supportNumber: String?) = super<TransferInitView>.openSupportChat(supportNumber)

    /**
     * The show and dismiss progress calls share the tag "TAG_PROGRESS" under ReplaceByTagStrategy,
     * grouping them together in the view state.
     */
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super<TransferInitView>.showProgress(mode)

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super<TransferInitView>.dismissProgress()

    override fun showTechnicalScreen() = super<TransferInitView>.showTechnicalScreen()
}
