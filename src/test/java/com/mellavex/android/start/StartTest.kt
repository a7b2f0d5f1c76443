package com.mellavex.android.start

import com.mellavex.android.Host
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.screens.LanguageActivity
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.android.screens.block.BlockActivity
import com.mellavex.android.screens.block.TechnicalWorksActivity
import com.mellavex.android.screens.block.UpdateActivity
import com.mellavex.android.screens.info.AgreementActivity
import com.mellavex.android.screens.info.GuideActivity
import com.mellavex.android.start.StartFlow.launch
import com.mellavex.android.start.StartFlow.runUntilOn
import com.mellavex.android.start.StartFlow.shows
import com.mellavex.android.start.StartFlow.tap
import com.mellavex.android.transfers.TransferFlow
import com.rd.PageIndicatorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

// The start: launch and routing, guide, language, agreement, forced update, technical works and the root alert.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: com.mellavex.server.ReplacementServer

    @Before
    fun setUp() {
        server = StartFlow.start()
    }

    @After
    fun tearDown() = StartFlow.stop()

    @Test
    fun freshInstallRegistersTheDeviceAndShowsTheGuide() {
        Host.launchApp()
        runUntilOn<GuideActivity>()
        val device = server.state.devices.values.single()
        assertEquals(device.token, Settings.deviceToken)
        assertTrue(shows("Money transfers"))
    }

    @Test
    fun guidePagesLeadToTheLanguage() {
        val guide = launch(GuideActivity::class) as GuideActivity
        val indicator = StartFlow.views().filterIsInstance<PageIndicatorView>().single()
        assertEquals(3, indicator.count)
        tap("Next")
        tap("Next")
        assertEquals(2, indicator.selection)
        assertTrue(shows("Let's start"))
        assertFalse(shows("Skip"))
        tap("Let's start")
        runUntilOn<LanguageActivity>()
        assertFalse(Settings.showGuide)
        assertTrue(guide.isFinishing || Host.current !== guide)
    }

    @Test
    fun chosenLanguageIsToldToTheServerThenTheAgreementInIt() {
        launch(LanguageActivity::class)
        runUntilOn<LanguageActivity> { Host.texts().containsAll(listOf("Русский", "English")) }
        // each row reads its language's name
        assertTrue(TransferFlow.sees("Русский") && TransferFlow.sees("English"))
        tap("Русский")
        runUntilOn<AgreementActivity>()
        assertEquals("ru", Settings.language)
        assertEquals("ru", server.state.devices.values.single().language)
        assertTrue(shows("Принимаю"))
    }

    @Test
    fun acceptedAgreementLeadsToTheRegistration() {
        Settings.showGuide = false
        Settings.language = "en"
        launch(AgreementActivity::class)
        tap("I accept")
        runUntilOn<RegisterActivity>()
        assertTrue(Settings.agreementAccepted)
    }

    @Test
    fun tooOldAppIsAskedToUpdate() {
        server.state.minAppVersion = "999.0"
        Host.launchApp()
        runUntilOn<UpdateActivity>()
        assertTrue(shows("Update the app"))
    }

    @Test
    fun rootedDeviceGetsTheSecurityAlert() {
        ShadowBuild.setTags("test-keys")
        Host.launchApp()
        runUntilOn<TechnicalWorksActivity>()
        assertTrue(shows("Security error"))
        assertTrue(shows("Your device is rooted"))
    }

    // Where the splash goes, by what is kept on the device
    @Test
    fun splashRoutesByTheStoredState() {
        fun routeOf(setup: () -> Unit): Class<*> {
            StartFlow.closeScreens()
            Settings.showGuide = false; Settings.language = "en"; Settings.agreementAccepted = true
            Settings.user = null; Settings.pinCode = ""; Settings.block = 0L
            setup()
            Settings.save()
            Host.launchApp()
            return StartFlow.run { Host.current !is com.mellavex.android.screens.SplashActivity }.javaClass
        }
        assertEquals(LanguageActivity::class.java, routeOf { Settings.language = null })
        assertEquals(AgreementActivity::class.java, routeOf { Settings.agreementAccepted = false })
        assertEquals(RegisterActivity::class.java, routeOf { })
        assertEquals(PinCodeActivity::class.java, routeOf { Settings.user = LoginModel() })
        assertEquals("Create a PIN code", (Host.current as PinCodeActivity).binding.titleView.text.toString())
        assertEquals(PinCodeActivity::class.java, routeOf { Settings.user = LoginModel(); Settings.pinCode = "1234" })
        assertEquals("Enter your PIN code", (Host.current as PinCodeActivity).binding.titleView.text.toString())
        assertEquals(BlockActivity::class.java, routeOf { Settings.block = -1L })
    }
}
