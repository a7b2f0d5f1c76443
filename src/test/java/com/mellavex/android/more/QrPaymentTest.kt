package com.mellavex.android.more

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator
import com.mellavex.android.Host
import com.mellavex.android.screens.QrCodeReaderActivity
import com.mellavex.android.screens.results.ResultActivity
import com.mellavex.server.ReplacementServer
import com.mellavex.server.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

// The QR code reader, opened as the shortcut opens it, reads the amount from the camera, pays it at the server
// for the signed-in user and shows the cashback
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSurfaceView::class])
class QrPaymentTest {
    private val server = ReplacementServer()
    private lateinit var user: User

    @Before
    fun start() {
        server.start()
        user = MoreTab.signIn(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun stop() {
        ChimeraNativeBarcodeDetectorCreator.inView = null
        server.shutdown()
    }

    private fun openReader(): QrCodeReaderActivity {
        val app = RuntimeEnvironment.getApplication()
        return Host.launch(Intent(app, QrCodeReaderActivity::class.java).setAction(Intent.ACTION_VIEW)) as QrCodeReaderActivity
    }

    // The camera the reader opened, as the hardware would feed it
    private fun camera(reader: QrCodeReaderActivity): Camera {
        val source = QrCodeReaderActivity::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(reader)
        return CameraSource::class.java.declaredFields.first { it.type == Camera::class.java }
            .apply { isAccessible = true }.get(source) as Camera
    }

    private fun showFrames(camera: Camera, until: () -> Boolean) {
        val shadow = shadowOf(camera)
        Host.runUntil(5_000) {
            shadow.invokePreviewCallback(shadow.addedCallbackBuffers.first())
            until()
        }
    }

    @Test
    fun readAmountShowsCashback() {
        val camera = camera(openReader())
        assertTrue(shadowOf(camera).isPreviewing)

        ChimeraNativeBarcodeDetectorCreator.inView = "150"
        showFrames(camera) { Host.current is ResultActivity }

        assertTrue(Host.current is ResultActivity)
        assertTrue(Host.texts().contains("The cashback has been credited."))
        assertEquals(listOf(150), user.qrPayments)
    }

    // A refused amount shows the server's message and the reader reads the next code
    @Test
    fun refusedAmountShowsTheServersMessage() {
        val camera = camera(openReader())
        ChimeraNativeBarcodeDetectorCreator.inView = "0"
        val refusal = "The amount to pay must be above zero."
        showFrames(camera) { Host.texts().contains(refusal) }
        assertTrue(Host.current is QrCodeReaderActivity && Host.texts().contains(refusal))
        // the refused code, still in front of the camera, is not sent again
        val end = System.currentTimeMillis() + 2_000
        showFrames(camera) { System.currentTimeMillis() > end }
        assertEquals(1, server.calls.count { it == "api/user/qrpayment" })

        ChimeraNativeBarcodeDetectorCreator.inView = "75"
        showFrames(camera) { Host.current is ResultActivity }
        assertEquals(listOf(75), user.qrPayments)
    }

    @Test
    fun codeThatIsNoAmountIsIgnored() {
        val reader = openReader()
        val camera = camera(reader)

        ChimeraNativeBarcodeDetectorCreator.inView = "https://example.org/pay"
        showFrames(camera) { false }

        assertEquals(reader, Host.current)
        assertTrue(!reader.isFinishing)
    }
}
