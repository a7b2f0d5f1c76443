package com.mellavex.android.model

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import com.briletec.ui.utils.color
import com.briletec.ui.utils.string
import com.mellavex.android.R

// State of the PIN screen. The second code row is for repeating a new code.
class PinCodeModel(val mode: Mode) {

    // the new code waiting to be repeated
    var codeForConfirm: String = ""

    // -1 while the current code of a change is asked for
    var tryingCount: Int = if (mode == Mode.CHANGE_PIN) -1 else 0

    var keyboardEnabled: Boolean = true

    // a change has passed the current code
    var enterNewCode: Boolean = false

    var error: String? = null

    // the row being entered shows the error
    var currentInErrorState: Boolean = false

    var mainInErrorState: Boolean = false
        get() = field || currentInErrorState && codeForConfirm.isEmpty()

    var secondInErrorState: Boolean = false
        get() = field || currentInErrorState && codeForConfirm.isNotEmpty()

    val titleText: String
        get() = string(
            when (mode) {
                Mode.CREATE_PIN -> R.string.create_pin_code
                Mode.CHANGE_PIN -> if (enterNewCode) R.string.enter_new_pin_code else R.string.enter_current_pin_code
                Mode.UNLOCKING, Mode.CONFIRM -> R.string.enter_pin_code
            }
        )

    val secondCodeVisibility: Int
        get() = if (codeForConfirm.isNotEmpty()) View.VISIBLE else View.GONE

    val errorVisibility: Int
        get() = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE

    // the hint gives way to an error
    val hintVisibility: Int
        get() = if (error.isNullOrEmpty()) View.VISIBLE else View.GONE

    val fingerprintHintVisibility: Int
        get() = if (mode.unlocks && Settings.isUseFingerprint) View.VISIBLE else View.GONE

    val fingerprintHintEnabled: Boolean
        get() = keyboardEnabled && fingerprintHintVisibility == View.VISIBLE

    // unlocking is cancelled by logging out, a change by leaving
    val cancelText: String
        get() = string(if (mode == Mode.UNLOCKING) R.string.logout else R.string.cancel)

    val cancelVisibility: Int
        get() = if (mode == Mode.UNLOCKING || mode == Mode.CHANGE_PIN) View.VISIBLE else View.GONE

    val cancelEnabled: Boolean
        get() = keyboardEnabled

    enum class Mode(
        @ColorRes private val backgroundId: Int,
        @ColorRes private val textColorId: Int,
        @ColorRes private val emptyColorId: Int,
        @ColorRes private val fillColorId: Int,
        val unlocks: Boolean
    ) {
        CREATE_PIN(R.color.white, R.color.black, R.color.gray4, R.color.primary, false),
        CHANGE_PIN(R.color.white, R.color.black, R.color.gray4, R.color.primary, false),
        UNLOCKING(R.color.primary, R.color.white, R.color.primary_dark, R.color.white, true),
        CONFIRM(R.color.primary, R.color.white, R.color.primary_dark, R.color.white, true);

        val background: Drawable
            get() = ColorDrawable(color(backgroundId))

        val textColor: Int
            get() = color(textColorId)

        val emptyColor: Int
            get() = color(emptyColorId)

        val fillColor: Int
            get() = color(fillColorId)

        val logoVisibility: Int
            get() = if (unlocks) View.VISIBLE else View.GONE

        val subTitleText: String
            get() = string(R.string.repeat_pin_code)
    }
}
