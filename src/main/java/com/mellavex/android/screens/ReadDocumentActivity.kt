/*
 * Runs a full-screen camera preview that streams frames to ReadDocumentPresenter for document
 * recognition and returns the recognised profile to the caller. The camera is opened only after
 * the CAMERA permission is granted. Preview then starts whenever the surface is valid, from the
 * permission callback, the surface callbacks or onStart. Each preview frame, with its size, goes
 * to the presenter, which reports back through showDocument and setResult. Preview stops in onStop
 * and when the surface is destroyed, and the camera is released in onDestroy.
 */
package com.mellavex.android.screens

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.Window
import android.view.WindowManager
import biz.garretec.smartid.swig.RecognitionResult
import com.briletec.ui.utils.PermissionHelper
import com.mellavex.android.R
import com.mellavex.android.databinding.SmartIdBinding
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.ReadDocumentPresenter
import com.mellavex.android.utils.enableAutoFocus
import com.mellavex.android.views.DocumentScanView
import moxy.presenter.InjectPresenter
import java.io.IOException

class ReadDocumentActivity : ProtectedActivity<SmartIdBinding>(R.layout.activity_read_document), DocumentScanView {

    @InjectPresenter
    lateinit var presenter: ReadDocumentPresenter

    /**
     * Guards startCamera so the preview and recognition are set up once, even though three paths
     * can call it.
     */
    private var cameraActive = false
    private var camera: Camera? = null

    private fun initCamera() {
        camera = Camera.open()

        camera?.enableAutoFocus()

        // A 90-degree display rotation turns the sensor's landscape preview upright for a portrait
        // screen.
        camera?.setDisplayOrientation(90)
        binding.surface.holder.setKeepScreenOn(true)
        // If the surface already exists, surfaceCreated will not fire for it, so preview is
        // started here directly.
        if (binding.surface.holder.surface.isValid) {
            startCamera()
        }

        binding.surface.holder.addCallback(
            object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    startCamera()
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    camera?.enableAutoFocus()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    stopCamera()
                }
            })
    }

    private fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (camera == null) return
        // Frames are skipped when parameters or the preview size are unavailable, because the
        // presenter needs the frame dimensions.
        val previewSize = camera.parameters?.previewSize ?: return
        presenter.processFrame(data, previewSize.width, previewSize.height)

        // The overlay scale is computed from the first supported preview size, not from the size
        // passed to the presenter.
        if (camera.parameters?.supportedPreviewSizes?.isNotEmpty() == true) {
            val size: Camera.Size = camera.parameters.supportedPreviewSizes[0]
            binding.smartIdView.computeScale(size, binding.surface)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startCamera() {
        // Before the permission is granted, camera is null, so a call from onStart does nothing
        // until initCamera runs.
        if (binding.surface.holder.surface.isValid && camera != null && !cameraActive) {
            try {
                cameraActive = true
                camera?.setPreviewDisplay(binding.surface.holder)
                camera?.setPreviewCallback(::onPreviewFrame)
                camera?.startPreview()
                presenter.startRecognition()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun stopCamera() {
        try {
            presenter.stopRecognition()
            // The callback is cleared before stopping the preview so that no further frames reach
            // the presenter after recognition stops.
            camera?.setPreviewCallback(null)
            camera?.stopPreview()
            cameraActive = false
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(inState: Bundle?) {
        // Window features can only be requested before content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(inState)

        val permissionHelper = PermissionHelper(this, 9)
        permissionHelper.permissions.add(android.Manifest.permission.CAMERA)
        permissionHelper.request()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.release()
        // With camera null, any later startCamera call fails its guard and does not touch the
        // released camera.
        camera = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (PermissionHelper.checkResult(
                permissions,
                grantResults.toTypedArray(),
                android.Manifest.permission.CAMERA
            )
        ) {
            initCamera()
        }
    }

    override fun onStart() {
        super.onStart()
        startCamera()
    }

    override fun onStop() {
        super.onStop()
        stopCamera()
    }

    override fun setResult(result: ProfileModel?) {
        // Callers read the recognised profile from the "model" extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("model", result))
        finish()
    }

    override fun showDocument(doc: RecognitionResult?) {
        binding.smartIdView.showResult(doc)
    }
}
