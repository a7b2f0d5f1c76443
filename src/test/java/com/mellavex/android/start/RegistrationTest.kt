package com.mellavex.android.start

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.mellavex.android.Host
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.BiometricActivity
import com.mellavex.android.screens.ConfirmCodeActivity
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.android.screens.block.BlockActivity
import com.mellavex.android.screens.data.CountryActivity
import com.mellavex.android.screens.block.UserBlockActivity
import com.mellavex.android.screens.results.SuccessRegisterActivity
import com.mellavex.android.start.StartFlow.advance
import com.mellavex.android.start.StartFlow.enterPin
import com.mellavex.android.start.StartFlow.runUntilOn
import com.mellavex.android.start.StartFlow.shows
import com.mellavex.android.start.StartFlow.tap
import com.mellavex.server.Device
import com.mellavex.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.biometric.BiometricManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Registration and the lock: phone and SMS code, the PIN, the auto-lock, the block after wrong PINs, the blocked account.
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private lateinit var server: ReplacementServer

    @Before
    fun setUp() {
        server = StartFlow.start()
    }

    @After
    fun tearDown() = StartFlow.stop()

    // The start as it leaves the user on the registration screen, the countries loaded
    private fun openRegistration(): RegisterActivity {
        Settings.showGuide = false; Settings.language = "en"; Settings.agreementAccepted = true
        Settings.save()
        Host.launchApp()
        return runUntilOn { it.binding.tvCode.text.toString() == "+7" }
    }

    private fun sendPhone(digits: String): ConfirmCodeActivity {
        val register = openRegistration()
        register.binding.etPhone.setText(digits)
        tap("Get the code")
        return runUntilOn()
    }

    @Test
    fun phoneAndTheServersCodeLogTheDeviceIn() {
        val register = openRegistration()
        register.binding.etPhone.setText("9161234567")
        // a Russian number is formatted as it is typed
        assertEquals("(916) 123-45-67", register.binding.etPhone.text.toString())
        // the erase key just after a dash erases the digit before it
        register.binding.etPhone.setSelection(10)
        register.binding.etPhone.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("(916) 124-56-7", register.binding.etPhone.text.toString())
        register.binding.etPhone.setText("9161234567")
        tap("Get the code")
        val confirm = runUntilOn<ConfirmCodeActivity>()
        confirm.binding.codeInput.setText(server.state.smsCodes.getValue(StartFlow.PHONE).code)
        tap("Confirm")
        runUntilOn<SuccessRegisterActivity>()
        assertNotNull(Settings.user)
        assertEquals(StartFlow.PHONE, server.state.devices.getValue(StartFlow.DEVICE_ID).user)
        tap("Create a PIN code")
        runUntilOn<PinCodeActivity> { shows("Create a PIN code") }
    }

    // The code: too short, wrong, then the resend once the five minutes have passed
    @Test
    fun codeIsCheckedAndResentAfterItsTimer() {
        val confirm = sendPhone("9161234567")
        confirm.binding.codeInput.setText("12")
        tap("Confirm")
        assertTrue(shows("Incorrect code"))
        val code = server.state.smsCodes.getValue(StartFlow.PHONE).code
        confirm.binding.codeInput.setText(if (code == "0000") "1111" else "0000")
        tap("Confirm")
        runUntilOn<ConfirmCodeActivity> { shows("The code was not found. Request a new one.") }
        assertEquals(null, Settings.user)
        advance(Duration.ofSeconds(1))
        assertTrue(shows("You can request a new code in 04:5"))
        assertFalse(confirm.binding.resendButton.isEnabled)
        advance(Duration.ofMinutes(5))
        assertTrue(confirm.binding.resendButton.isEnabled)
        val sent = server.state.smsCodes.getValue(StartFlow.PHONE).sent
        tap("Send again")
        runUntilOn<ConfirmCodeActivity> { server.state.smsCodes.getValue(StartFlow.PHONE).sent > sent && !it.binding.resendButton.isEnabled }
    }

    // Another country from the picker: its code, the number as typed (only Russian numbers are formatted)
    @Test
    fun countryFromThePickerGivesItsCode() {
        val register = openRegistration()
        register.binding.languageView.performClick()
        runUntilOn<CountryActivity> { Host.texts().contains("Tajikistan") }
        // the picker marks no country as chosen
        assertFalse(StartFlow.views().any { it.id == R.id.iv_check && it.isShown })
        tap("Tajikistan")
        runUntilOn<RegisterActivity> { it.binding.tvCode.text.toString() == "+992" }
        register.binding.etPhone.setText("901234567")
        assertEquals("901234567", register.binding.etPhone.text.toString())
        tap("Get the code")
        runUntilOn<ConfirmCodeActivity>()
        assertTrue(server.state.smsCodes.containsKey("+992901234567"))
    }

    // A phone too short, or signed in on another device, gets no code
    @Test
    fun phoneIsRefused() {
        val register = openRegistration()
        register.binding.etPhone.setText("916123")
        tap("Get the code")
        assertTrue(shows("Incorrect phone number"))
        server.state.users[StartFlow.PHONE] = com.mellavex.server.User(StartFlow.PHONE)
        server.state.devices["other"] = Device("other").apply { user = StartFlow.PHONE }
        register.binding.etPhone.setText("9161234567")
        tap("Get the code")
        runUntilOn<RegisterActivity> { shows("A user with this phone number already exists.") }
        assertTrue(server.state.smsCodes.isEmpty())
    }

    @Test
    fun createdPinLeadsToTheMainScreenAndIsAskedOnTheNextStart() {
        StartFlow.signIn(pin = "")
        Host.launchApp()
        runUntilOn<PinCodeActivity> { shows("Create a PIN code") }
        enterPin("2468")
        assertTrue(shows("Repeat the PIN code"))
        enterPin("2468")
        // the device has a fingerprint reader: the fingerprint is offered, the user goes on without it
        runUntilOn<BiometricActivity>()
        tap("Not now")
        runUntilOn<MainActivity>()
        // the new PIN opened the app: it is not asked for again at once
        advance(Duration.ofSeconds(1))
        assertTrue(StartFlow.run { true } is MainActivity)
        assertEquals("2468", Settings.pinCode)
        assertFalse(Settings.isUseFingerprint)
        StartFlow.closeScreens()
        Host.launchApp()
        runUntilOn<PinCodeActivity> { shows("Enter your PIN code") }
        enterPin("2468")
        runUntilOn<MainActivity>()
    }

    // With no fingerprint enrolled, the offer sends the user to the security settings
    @Test
    fun fingerprintWithoutOneEnrolledLeadsToTheSecuritySettings() {
        // the reader is there, no fingerprint enrolled (the shadow answers a non-zero type as canAuthenticate's result)
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(manager).setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        StartFlow.signIn(pin = "")
        Host.launchApp()
        runUntilOn<PinCodeActivity> { shows("Create a PIN code") }
        enterPin("2468")
        enterPin("2468")
        val offer = runUntilOn<BiometricActivity>()
        tap("Use the fingerprint")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = Host.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("No fingerprint is set up on this device. Add one in the security settings."))
        dialog.findViewById<View>(R.id.action_button).performClick()
        assertEquals(android.provider.Settings.ACTION_SECURITY_SETTINGS, shadowOf(offer).nextStartedActivity.action)
        assertFalse(Settings.isUseFingerprint)
    }

    // A repeat that differs asks for it again; the second one clears both codes
    @Test
    fun pinRepeatMustMatch() {
        StartFlow.signIn(pin = "")
        Host.launchApp()
        runUntilOn<PinCodeActivity> { shows("Create a PIN code") }
        enterPin("2468")
        tap("1"); tap("1"); tap("1"); tap("1")
        assertTrue(shows("Wrong PIN"))
        advance(Duration.ofMillis(2_100))
        enterPin("1111")
        assertFalse(shows("Repeat the PIN code"))
        assertEquals("", Settings.pinCode)
    }

    @Test
    fun appLocksAfterFiveMinutesInTheBackground() {
        StartFlow.signIn()
        Host.launchApp()
        runUntilOn<PinCodeActivity>()
        enterPin(StartFlow.PIN)
        val main = runUntilOn<MainActivity>()
        fun away(duration: Duration) {
            Host.controllers.forEach { it.windowFocusChanged(false).pause().stop() }
            advance(duration)
            Host.controllers.forEach { it.restart().resume().windowFocusChanged(true) }
        }
        away(Duration.ofMinutes(4))
        assertFalse(Settings.isAppLocked)
        assertTrue(Host.current === main)
        away(Duration.ofMinutes(5).plusSeconds(1))
        runUntilOn<PinCodeActivity> { shows("Enter your PIN code") }
        enterPin(StartFlow.PIN)
        assertTrue(runUntilOn<MainActivity>() === main)
    }

    // The screen going off with the app in front: the system's broadcasts reach the screen, the PIN is asked once it is back
    @Test
    fun appLocksFiveMinutesAfterTheScreenWentOff() {
        StartFlow.signIn()
        Host.launchApp()
        runUntilOn<PinCodeActivity>()
        enterPin(StartFlow.PIN)
        val main = runUntilOn<MainActivity>()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        advance(Duration.ofMinutes(5).plusSeconds(20))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        runUntilOn<PinCodeActivity> { shows("Enter your PIN code") }
        enterPin(StartFlow.PIN)
        assertTrue(runUntilOn<MainActivity>() === main)
    }

    @Test
    fun fourWrongPinsBlockTheAppForAnHour() {
        StartFlow.signIn()
        Host.launchApp()
        runUntilOn<PinCodeActivity>()
        tap("0"); tap("0"); tap("0"); tap("0")
        assertTrue(shows("Wrong PIN. Attempts left: 3"))
        advance(Duration.ofMillis(2_100))
        enterPin("0000")
        enterPin("0000")
        enterPin("0000")
        runUntilOn<BlockActivity> { shows("59:5") }
        assertTrue(shows("The app is blocked for one hour"))
        // the hour passes: the countdown's clock and the wall clock the block was noted on
        Settings.block -= Duration.ofHours(1).toMillis()
        advance(Duration.ofHours(1))
        runUntilOn<PinCodeActivity> { shows("Enter your PIN code") }
        assertEquals(0L, Settings.block)
        enterPin(StartFlow.PIN)
        runUntilOn<MainActivity>()
    }

    // The 18th wrong PIN blocks the app for good, on every start; the block screen offers only the logout, which
    // leads to a new registration
    @Test
    fun eighteenthWrongPinBlocksForGood() {
        StartFlow.signIn()
        Settings.tryingCount = 17
        Settings.save()
        Host.launchApp()
        runUntilOn<PinCodeActivity>()
        enterPin("0000")
        runUntilOn<BlockActivity> { shows("Log out and register again") }
        assertEquals(-1L, Settings.block)
        advance(Duration.ofHours(2))
        StartFlow.closeScreens()
        Host.launchApp()
        runUntilOn<BlockActivity> { shows("Log out and register again") }
        assertFalse(shows("Support chat"))
        tap("Log out")
        runUntilOn<RegisterActivity>()
    }

    @Test
    fun blockedAccountIsShownTheBlockedScreen() {
        server.state.devices[StartFlow.DEVICE_ID] = Device(StartFlow.DEVICE_ID).apply { blocked = true }
        Host.launchApp()
        runUntilOn<UserBlockActivity>()
        assertTrue(shows("Your account is blocked"))
    }
}
