/*
 * Runs a block only when no earlier block has run in the last 200 ms.
 */
package com.mellavex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleTapLocker {

    private var lock = false

    fun singleTap(block: () -> Unit) {
        if (lock) return
        // The lock is set before the block runs, so taps triggered from inside the block are
        // dropped too.
        lock = true
        block()

        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            lock = false
        }
    }
}
