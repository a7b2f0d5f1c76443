/*
 * Drives a lock screen that lasts one hour from the start time stored in Settings.block, or has no
 * countdown when that value is -1. On first attach it either clears an expired block and asks for
 * the PIN, or shows the model and starts a one-second countdown. Each tick reformats the remaining
 * time, refreshes the view, and stops the countdown and asks for the PIN once the hour has passed.
 */
package com.mellavex.android.presenters

import com.briletec.utils.CountDownTimer
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.model.BlockModel
import com.mellavex.android.model.Settings
import com.mellavex.android.views.BlockView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import moxy.InjectViewState

@InjectViewState
class BlockPresenter : AppPresenter<BlockView>() {

    companion object {}

    /**
     * The message and timer visibility are fixed when the presenter is built, and -1 selects the
     * every-time text with the timer hidden.
     */
    private val blockModel = BlockModel(
        AppHelper.context.getString(when (Settings.block) {
            -1L -> R.string.every_time_block
            else -> R.string.one_hour_block
        }),
        showTimer = Settings.block != -1L)

    private fun checkUnblocking(): Boolean {
        // A value of 0 means no block. A block that started 3,600,000 ms or more ago is reset to 0
        // and saved.
        if (Settings.block != 0L && Settings.block != -1L && System.currentTimeMillis() - Settings.block >= 1000 * 60 * 60) {
            Settings.block = 0L
            Settings.save()
            return true
        }
        return false
    }

    private fun getTimeDateFormat(): SimpleDateFormat {
        // GMT keeps a duration formatted as a clock time, so 754,000 ms shows as 12:34 whatever
        // the device zone is.
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat
    }

    private var timer: CountDownTimer? = null
    private fun startTimer() {
        if (Settings.block > 0) {
            // The remaining time is one hour minus the time elapsed since the block began.
            timer = CountDownTimer(1000 * 60 * 60 - (System.currentTimeMillis() - Settings.block), 1000, ::timerTick)
            timer?.start()
        }
    }

    private fun stopTimer() {
        timer?.takeIf { it.isStarted }?.pause()
        timer?.let { timer = null }
    }

    private fun timerTick(millisUntilFinished: Long, isFinish: Boolean) {
        blockModel.time = getTimeDateFormat().format(Date(millisUntilFinished))
        viewState.init(blockModel)

        // checkUnblocking can end the block before the timer itself reports that it has finished.
        if (checkUnblocking() || isFinish) {
            stopTimer()
            viewState.requestPinCode()
        }
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (checkUnblocking()) {
            viewState.requestPinCode()
        } else {
            viewState.init(blockModel)
            startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        stopTimer()
    }

}
