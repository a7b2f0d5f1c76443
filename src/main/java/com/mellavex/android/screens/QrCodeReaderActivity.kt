/*
 * Scans QR codes with the camera and sends the first code that reads as a whole number to the
 * presenter. onCreate asks for the camera permission. Once it is granted, init builds a detector
 * that reads only QR codes and a camera source, starts the preview on the surface and routes
 * detections to DetectionsReceiver. onStop frees the camera, and onStart or a later permission
 * grant builds it again. readerEnabled is cleared when a code is sent and set again only by
 * enableQrCodeReader, and it is kept across recreation through the saved state.
 */
package com.mellavex.android.screens

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.lifecycle.Lifecycle
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.PermissionHelper
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.SurfaceToolbarBinding
import com.mellavex.android.model.ResultModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.QrCodeReaderPresenter
import com.mellavex.android.screens.results.ResultActivity
import com.mellavex.android.views.QrCodeScanView
import app.error.Response
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType
import java.io.IOException

class QrCodeReaderActivity : ProtectedActivity<SurfaceToolbarBinding>(R.layout.activity_qr_code_reader), QrCodeScanView {

    @InjectPresenter
    lateinit var presenter: QrCodeReaderPresenter

    /**
     * Null until init runs and again after release, and startCamera does nothing while it is null.
     */
    private var cameraSource: CameraSource? = null
    /**
     * False while a sent code waits for the presenter's answer, so all detections are ignored
     * meanwhile.
     */
    private var readerEnabled = true
    // The code sent last: one the server refused is not sent again until another is shown
    private var sentCode = -1

    /**
     * Builds a new detector and camera source on each call, and onStop's release discards the
     * previous pair.
     */
    private fun init() {

        val barcodeDetector: BarcodeDetector = BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()

        // The source owns the detector and feeds it camera frames, at a requested preview size of
        // 1920x1080 with autofocus.
        val source = CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build()
        cameraSource = source
        // Keeps the display awake while this surface is shown.
        binding.surfaceView.holder.setKeepScreenOn(true)
        // The surface may already exist, in which case surfaceCreated will not be called again
        if (binding.surfaceView.holder.surface.isValid)
            startCamera()
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                startCamera()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Uses the source built in this call, not the field, which release may already
                // have set to null.
                source.stop()
            }
        })
        barcodeDetector.setProcessor(DetectionsReceiver())
    }

    @SuppressLint("MissingPermission")
    private fun startCamera() = try {
        cameraSource?.start(binding.surfaceView.holder)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    private fun release() {
        // CameraSource.release frees both the camera and its detector. Setting the field to null
        // then makes startCamera do nothing until init runs again.
        cameraSource?.release()
        cameraSource = null
    }

    override fun accountDeleted() {
        super.accountDeleted()
    }

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() {
        super.dismissProgress()
    }

    override fun enableQrCodeReader() {
        readerEnabled = true
    }

    override fun finishAction() {
        // Closes this screen, then opens ResultActivity with a success ResultModel.
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing ResultActivity.
        finish()
        showActivity(ResultActivity::class,
                bundle("model" to ResultModel(
                        R.drawable.icn_circle_success,
                        R.string.payment_with_cash_back,
                        R.string.operation_finishing,
                        R.string.cash_back_is_successful,
                        R.string.complete)), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the reader state after recreation. With no saved state, or no "mode" key, the
        // field's default of true stays.
        readerEnabled = savedInstanceState?.getBoolean("mode", readerEnabled) ?: readerEnabled
        val permissionHelper = PermissionHelper(this, 9)
        permissionHelper.permissions.add(Manifest.permission.CAMERA)
        permissionHelper.request()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts the camera only when the camera permission was granted and the activity is at
        // least STARTED. Before that point, onStart calls init itself once the permission is
        // there.
        if (PermissionHelper.checkResult(permissions, grantResults.toTypedArray(), Manifest.permission.CAMERA)
                && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "mode" so that a code still waiting for its answer does not turn scanning
        // back on after recreation.
        outState.putBoolean("mode", readerEnabled)
    }

    override fun onStart() {
        super.onStart()
        if (PermissionHelper.permissionAvailable(this, Manifest.permission.CAMERA))
            init()
    }

    override fun onStop() {
        super.onStop()
        // Frees the camera whenever the screen is hidden, and onStart builds it again.
        release()
    }

    override fun openSupportChat(profile: ProfileModel, lastError: String?) {
        super.openSupportChat(profile, lastError)
    }

    override fun requestUpdate() {
        super.requestUpdate()
    }

    override fun showError(response: Response<*>) {
        super.showError(response)
    }

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) {
        super.showProgress(mode)
    }

    override fun showTechnicalScreen() {
        super.showTechnicalScreen()
    }

    override fun userBlock() {
        super.userBlock()
    }

    /**
     * An inner class, so it reaches the activity's reader state, last sent code and presenter
     * directly.
     */
    inner class DetectionsReceiver : Detector.Processor<Barcode> {

        override fun release() {
        }

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
            launchUI {
                if (readerEnabled) {
                    val qrCodes = detections.detectedItems
                    // -1 means no code or a code that is not a number
                    val amount = if (qrCodes.size() != 0)
                        // Only the first detected item counts. For example, displayValue "250"
                        // gives 250, while "abc" or "12.5" gives -1 and is ignored.
                        qrCodes.valueAt(0).displayValue.toIntOrNull() ?: -1
                    else
                        -1
                    // A scanned value of -1 can never be sent, because it doubles as the marker
                    // for no code.
                    if (amount != -1 && amount != sentCode) {
                        // The reader is turned off before sending, so frames that arrive meanwhile
                        // are dropped until enableQrCodeReader turns it back on.
                        readerEnabled = false
                        sentCode = amount
                        presenter.sendToServer(amount)
                    }
                }
            }
        }
    }

}
