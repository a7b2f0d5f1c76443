package com.briletec.utils

import android.os.SystemClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * Counts down millisInFuture on the main thread, calling onTick(remaining, false) every interval
 * and onTick(0, true) at the end. pause keeps the remaining time for the next start.
 */
class CountDownTimer(
    millisInFuture: Long,
    private val interval: Long,
    private val onTick: (millisUntilFinished: Long, isFinish: Boolean) -> Unit
) {
    private var remaining = millisInFuture
    private var job: Job? = null

    val isStarted: Boolean
        get() = job?.isActive == true

    fun start() {
        if (isStarted) return
        job = CoroutineUtils.launchUI {
            var last = SystemClock.elapsedRealtime()
            while (remaining > 0) {
                onTick(remaining, false)
                delay(min(interval, remaining))
                val now = SystemClock.elapsedRealtime()
                remaining -= now - last
                last = now
            }
            remaining = 0
            job = null
            onTick(0, true)
        }
    }

    fun pause() {
        job?.cancel()
        job = null
    }
}
