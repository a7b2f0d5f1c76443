package com.briletec.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object CoroutineUtils {

    /**
     * Launches the block on the main thread, dispatched after the current work.
     */
    fun launchUI(scope: CoroutineScope = GlobalScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.Main, block = block)

    /**
     * Launches the block on the main thread, starting at once when already there.
     */
    fun launchHere(scope: CoroutineScope = GlobalScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.Main.immediate, block = block)
}
