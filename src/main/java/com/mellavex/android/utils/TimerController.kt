package com.mellavex.android.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.mellavex.android.model.Settings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Calls onComplete once duration milliseconds have passed since the last restartTimer.
 * The start time is kept in Settings.ratesStartTime, so the period goes on across a recreated
 * screen; while the owner is stopped nothing fires, and an elapsed period fires on its next start.
 */
class TimerController(
    private val owner: LifecycleOwner,
    private val duration: Long,
    private val onComplete: () -> Unit
) : LifecycleObserver {

    private var job: Job? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    fun restartTimer() {
        Settings.ratesStartTime = System.currentTimeMillis()
        Settings.save()
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) schedule()
    }

    fun clearTimer() {
        Settings.ratesStartTime = -1L
        Settings.save()
        job?.cancel()
        job = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (Settings.ratesStartTime > 0) schedule()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        job?.cancel()
        job = null
    }

    private fun schedule() {
        job?.cancel()
        val remaining = Settings.ratesStartTime + duration - System.currentTimeMillis()
        job = owner.lifecycleScope.launch {
            delay(max(0L, remaining))
            Settings.ratesStartTime = -1L
            Settings.save()
            job = null
            onComplete()
        }
    }
}
