package com.mellavex.android.extras

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.widget.EditText
import com.google.gson.JsonParser
import androidx.appcompat.widget.Toolbar
import com.mellavex.android.Host
import com.mellavex.android.history.HistoryFlow
import com.mellavex.android.R
import com.mellavex.android.more.MoreTab
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.screens.ReadDocumentActivity
import com.mellavex.android.screens.data.CountryActivity
import com.mellavex.android.transfers.TransferFlow
import com.mellavex.server.ReplacementServer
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera

// The passport scan, opened from the personal data, runs on the camera's frames with the SmartID stand-in.
// The presenter's System.loadLibrary of the engine's native part (a no-op under Robolectric's interceptors for the
// classes it instruments) has nothing to load here: the stand-in is plain Java.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LateSurfaceView::class], instrumentedPackages = ["com.mellavex.android.presenters.ReadDocumentPresenter"])
class ScanTest {
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        server.start()
        MoreTab.signIn(server).profile = JsonParser.parseString("""{"firstName": "Ivan", "lastName": "Petrov",
            "passport": {"number": "4510123456"}}""").asJsonObject
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun scanRunsOnCameraFramesAndKeepsProfile() {
        MoreTab.open()
        MoreTab.tap(TransferFlow.string(R.string.personal_data))
        TransferFlow.run { TransferFlow.views().any { it is EditText && it.text.toString() == "Petrov" } }

        // the scan, in the overflow menu of the screen's own toolbar
        val toolbar = TransferFlow.views().filterIsInstance<Toolbar>().single { it.isShown }
        assertEquals(TransferFlow.string(R.string.personal_data), toolbar.title)
        TransferFlow.views(toolbar).single { it.javaClass.simpleName == "OverflowMenuButton" && it.isShown }.performClick()
        HistoryFlow.tapPopupItem("Scan the passport")
        // (the profile's citizenship field, focused as the screen goes back, opens the country list over it: closed)
        TransferFlow.run { Host.controllers.any { it.get() is CountryActivity } && Host.controllers.any { it.get() is ReadDocumentActivity } }
        Host.controllers.filter { it.get() is CountryActivity }.forEach { it.get().finish() }
        val scan = TransferFlow.runUntilOn<ReadDocumentActivity>()
        ExtrasKit.runFor(500)
        Shadow.extract<LateSurfaceView>(scan.findViewById<SurfaceView>(R.id.surface)).create()
        val camera = ReadDocumentActivity::class.java.getDeclaredField("camera")
            .apply { isAccessible = true }.get(scan) as Camera
        val shadow = shadowOf(camera)
        assertTrue(shadow.isPreviewing)

        // The stand-in recognises no field: the session ends after its 15 s and the scan gives back a profile with
        // nothing to change
        val size = camera.parameters.previewSize
        val frame = ByteArray(size.width * size.height * 3 / 2)
        val end = System.currentTimeMillis() + 30_000
        while (!scan.isFinishing && System.currentTimeMillis() < end) {
            shadow.invokePreviewCallback(frame)
            ExtrasKit.runFor(100)
        }
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val model = shadowOf(scan).resultIntent.getSerializableExtra("model") as ProfileModel
        assertEquals(listOf("", "", null), listOf(model.firstName, model.lastName, model.passport.number))
    }
}
