package com.mellavex.android.screens.transfers

import com.mellavex.android.R
import kotlin.reflect.full.createInstance

// Shows the step the presenter is on when the screen has none yet (a new screen); the first step is not put on
// the back stack, so going back from it closes the screen
internal fun BaseTransferHandlerActivity.showCurrentStep() {
    if (supportFragmentManager.findFragmentById(R.id.container) != null) return
    val cls = presenter.stepFromNumber(presenter.step)?.cls ?: return
    toolbar?.title = getString(presenter.titleId(presenter.step))
    val fragment = cls.createInstance()
    fragment.arguments = buildArgs(cls)
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, fragment)
        .commitAllowingStateLoss()
}
