/*
 * Handles the PIN screen: digits and backspaces go to the first or the second (confirmation)
 * field, and a filled field reaches codeComplete, which runs the create, change, unlock or confirm
 * flow by model.mode. The flows share the on-screen state in model (codeForConfirm, tryingCount,
 * error flags, keyboardEnabled) with the stored PIN, failure counter and block value in Settings.
 * Every change is pushed to the view through viewState.init(model), and errors are cleared by a
 * coroutine after 2 seconds.
 */
package com.mellavex.android.presenters

import com.briletec.utils.AppHelper
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.PinCodeModel
import com.mellavex.android.model.Settings
import com.mellavex.android.model.utils.ShortcutType
import com.mellavex.android.views.PinCodeView
import kotlinx.coroutines.delay
import moxy.InjectViewState
import moxy.presenterScope
import kotlin.math.min

@InjectViewState
class PinCodePresenter(val model: PinCodeModel) : AppPresenter<PinCodeView>() {
   
    /**
     * Input is dropped while keyboardEnabled is false. An empty codeForConfirm means the first
     * code is still being typed, so the digit goes to the main field; otherwise it goes to the
     * second field.
     */
    fun enterNumber(digit: Int) {
        if (model.keyboardEnabled.not()) {
            return
        }
        if (model.codeForConfirm.isEmpty()) {
            viewState.pushMain(digit)
        } else {
            viewState.pushSecond(digit)
        }
    }

    fun backspace() {
        if (model.keyboardEnabled.not()) {
            return
        }
        if (model.codeForConfirm.isEmpty()) {
            viewState.popMain()
        } else {
            viewState.popSecond()
        }
    }
    
    /**
     * Any mode not listed falls into the empty else branch and nothing happens.
     */
    fun codeComplete(code: String) {
        when (model.mode) {
            PinCodeModel.Mode.CREATE_PIN -> createPin(code)
            PinCodeModel.Mode.CHANGE_PIN -> changePin(code)
            PinCodeModel.Mode.UNLOCKING -> unlocking(code)
            PinCodeModel.Mode.CONFIRM -> unlocking(code, ::confirm)
            else -> {

            }
        }
    }
    
    /**
     * The first completed code is kept in codeForConfirm, which sends later input to the second
     * field. A second code that differs is rejected twice at most: the first mismatch clears only
     * the second field, and the next one resets tryingCount and starts the whole entry again.
     */
    private fun createPin(inputPin: String) {
        if (model.codeForConfirm.isEmpty()) {
            model.codeForConfirm = inputPin
            viewState.init(model)
        } else {
            if (model.codeForConfirm == inputPin) {
                Settings.pinCode = inputPin
                Settings.save()
                ShortcutType.addDefaultShortcuts()
                viewState.exit()
            } else {
                if (model.tryingCount < 1) {
                    model.tryingCount++
                    emitErrorToCurrent(AppHelper.context.getString(R.string.wrong_code))
                } else {
                    model.tryingCount = 0
                    emitErrorToAll(AppHelper.context.getString(R.string.wrong_code))
                }
            }
        }
    }
    
    private fun unlocking(inputPin: String, onUnlocked: () -> Unit = ::unlock) {
        if (Settings.pinCode == inputPin) {
            onUnlocked()
        } else {
            Settings.tryingCount++
            val minTrying = min(4 - (Settings.tryingCount % 4), 18 - Settings.tryingCount)
            // At 18 failures block is set to -1L. Below that, every fourth failure stores the
            // current time in block instead.
            if (Settings.tryingCount >= 18) {
                Settings.block = -1L
                viewState.block()
            } else if (Settings.tryingCount % 4 == 0) {
                Settings.block = System.currentTimeMillis()
                viewState.block()
            } else {
                emitErrorToCurrent(AppHelper.context.getString(R.string.trying_remain, minTrying))
            }
            Settings.save()
        }
        
    }
    
    private fun changePin(inputPin: String) {
        // A model.tryingCount of -1 selects the step that checks the current PIN. The success path
        // sets it to 0 after the delay, so later codes go to new-PIN entry.
        if (model.tryingCount == -1) {
            if (Settings.pinCode == inputPin) {
                Settings.tryingCount = 0
                // The keyboard stays disabled for the 300 ms pause, so digits typed before the
                // fields reset are ignored.
                model.keyboardEnabled = false
                presenterScope.launchUI {
                    delay(300)
                    model.keyboardEnabled = true
                    model.enterNewCode = true
                    viewState.init(model)
                    viewState.clearMain()
                    model.tryingCount = 0
                }
            } else {
                Settings.tryingCount++
                val minTrying = 4 - Settings.tryingCount
                if (minTrying > 0) {
                    emitErrorToCurrent(AppHelper.context.getString(R.string.trying_remain, minTrying))
                }
                if (Settings.tryingCount == 4) {
                    viewState.requestPinCode()
                }
            }
            Settings.save()
        } else {
            if (model.codeForConfirm.isEmpty()) {
                model.codeForConfirm = inputPin
                viewState.init(model)
            } else {
                if (model.codeForConfirm == inputPin) {
                    Settings.pinCode = inputPin
                    Settings.save()
                    viewState.exit()
                } else {
                    if (model.tryingCount < 1) {
                        model.tryingCount++
                        emitErrorToCurrent(AppHelper.context.getString(R.string.wrong_code))
                    } else {
                        // Setting -1 sends the flow back to checking the current PIN.
                        // emitErrorToAll then clears codeForConfirm and enterNewCode.
                        model.tryingCount = -1
                        emitErrorToAll(AppHelper.context.getString(R.string.wrong_code))
                    }
                }
            }
            
        }
    }

    /**
     * The view vibrates only for a non-empty message. After 2 seconds the error is removed and
     * only the active field is cleared.
     */
    private fun emitErrorToCurrent(errorString: String) {
        if (errorString.isNotEmpty()) {
            viewState.vibrate()
        }
        model.error = errorString
        model.currentInErrorState = true
        viewState.init(model)
        presenterScope.launchUI {
            delay(2000)
            model.error = null
            model.currentInErrorState = false
            if (model.codeForConfirm.isEmpty()) {
                viewState.clearMain()
            } else {
                viewState.clearSecond()
            }
            viewState.init(model)
        }
    }

    /**
     * After 2 seconds this drops the first code as well, so entry starts again from the main
     * field.
     */
    private fun emitErrorToAll(errorString: String) {
        if (errorString.isNotEmpty()) {
            viewState.vibrate()
        }
        model.error = errorString
        model.mainInErrorState = true
        model.secondInErrorState = true
        viewState.init(model)
        presenterScope.launchUI {
            delay(2000)
            model.mainInErrorState = false
            model.secondInErrorState = false
            model.codeForConfirm = ""
            model.error = null
            model.enterNewCode = false
            viewState.init(model)
            viewState.clearMain()
            viewState.clearSecond()
        }
    }
    
    /**
     * Unlocking also clears isAppLocked. Confirming only resets the counter before calling
     * viewState.confirm.
     */
    fun unlock() {
        Settings.tryingCount = 0
        Settings.isAppLocked = false
        Settings.save()
        viewState.exit()
    }

    fun confirm() {
        Settings.tryingCount = 0
        Settings.save()
        viewState.confirm()
    }

    /**
     * Modes other than UNLOCKING and CHANGE_PIN do nothing on cancel.
     */
    fun cancel() {
        if (model.mode == PinCodeModel.Mode.UNLOCKING) {
            viewState.logout()
        } else if (model.mode == PinCodeModel.Mode.CHANGE_PIN) {
            viewState.exit()
        }
    }

    companion object
    
}
