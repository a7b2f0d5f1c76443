package com.mellavex.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.PinCodeBindingBase
import com.mellavex.android.model.PinCodeModel
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.PinCodePresenter
import com.mellavex.android.screens.block.BlockActivity
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.PinCodeView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import kotlin.reflect.KClass

// The PIN code: created after the registration, asked for to unlock the app, changed or confirmed.
class PinCodeActivity : ToolbarActivity<PinCodeBindingBase>(R.layout.activity_pin_code), PinCodeView {

    @InjectPresenter
    lateinit var presenter: PinCodePresenter

    @ProvidePresenter
    fun providePresenter() = PinCodePresenter(PinCodeModel(mode))

    private val mode: PinCodeModel.Mode
        get() = getObject(intent, EXTRA_MODE) ?: PinCodeModel.Mode.UNLOCKING

    // The screen to open once the code is done; none to go back to the screen that asked
    private val next: Class<*>?
        get() = intent.getSerializableExtra(EXTRA_NEXT) as Class<*>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the screen as the mode starts it; the presenter tells each change
        init(presenter.model)

        // the keys 0 to 9
        listOf(
            binding.digit10, binding.digit1, binding.digit2, binding.digit3, binding.digit4,
            binding.digit5, binding.digit6, binding.digit7, binding.digit8, binding.digit9
        ).forEachIndexed { number, key ->
            key.setOnClickListener { presenter.enterNumber(number) }
        }
        binding.borderView.setOnClickListener { presenter.backspace() }
        binding.cancelButton.setOnClickListener { presenter.cancel() }
        binding.fingerprintHintView.setOnClickListener { authenticate() }
        binding.codeView1.onCodeComplete = presenter::codeComplete
        binding.codeView2.onCodeComplete = presenter::codeComplete

        if (savedInstanceState == null && mode.unlocks && Settings.isUseFingerprint) {
            authenticate()
        }
    }

    private fun authenticate() {
        BiometricActivity.authenticate(this) {
            if (mode == PinCodeModel.Mode.CONFIRM) presenter.confirm() else presenter.unlock()
        }
    }

    override fun init(model: PinCodeModel) {
        binding.setModel(model)
    }

    override fun exit() {
        val next = next
        // the new code opens the app, as an entered one does
        if (mode == PinCodeModel.Mode.CREATE_PIN) {
            Settings.isAppLocked = false
            Settings.save()
        }
        when {
            mode == PinCodeModel.Mode.CREATE_PIN && BiometricActivity.isAvailable(this) ->
                showActivity(BiometricActivity::class, bundle(EXTRA_NEXT to next), NEW_TASK)
            next != null -> showActivity(next.kotlin, null, NEW_TASK)
            else -> confirm()
        }
    }

    override fun pushMain(index: Int) = binding.codeView1.push(index)

    override fun pushSecond(index: Int) = binding.codeView2.push(index)

    override fun popMain() = binding.codeView1.pop()

    override fun popSecond() = binding.codeView2.pop()

    override fun clearMain() = binding.codeView1.clear()

    override fun clearSecond() = binding.codeView2.clear()

    override fun confirm() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun vibrate() {
        binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }

    override fun logout() = AppUtils.logout()

    override fun block() = showActivity(BlockActivity::class, null, NEW_TASK)

    // Too many wrong codes while changing it: the app is locked
    override fun requestPinCode() {
        requestPinCode(this)
        finish()
    }

    // The locked app stays locked: back leaves it
    override fun onBackPressed() {
        if (mode == PinCodeModel.Mode.UNLOCKING) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_NEXT = "next"
        private const val NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The unlock asked for by the screen shown: RESULT_OK once the code is accepted
        const val REQUEST_UNLOCK = 7

        // A new PIN after the registration; the main screen comes next
        fun createPinCode(activity: Activity) {
            activity.showActivity(
                PinCodeActivity::class,
                bundle(EXTRA_MODE to PinCodeModel.Mode.CREATE_PIN, EXTRA_NEXT to MainActivity::class),
                NEW_TASK
            )
        }

        // A change of the PIN: the current one, then the new one twice; back to the settings
        fun changePinCode(activity: Activity) {
            activity.showActivity(PinCodeActivity::class, bundle(EXTRA_MODE to PinCodeModel.Mode.CHANGE_PIN))
        }

        // The PIN to unlock the app: then [next] in place of all screens, or back to the screen that asked
        fun requestPinCode(activity: Activity, next: KClass<out Activity>? = null) {
            if (next == null) {
                activity.showActivity(PinCodeActivity::class, bundle(EXTRA_MODE to PinCodeModel.Mode.UNLOCKING), requestCode = REQUEST_UNLOCK)
            } else {
                activity.showActivity(
                    PinCodeActivity::class,
                    bundle(EXTRA_MODE to PinCodeModel.Mode.UNLOCKING, EXTRA_NEXT to next),
                    NEW_TASK
                )
            }
        }
    }
}
