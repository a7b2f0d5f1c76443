package com.mellavex.android.presenters

import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.ScriptTypeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the data job, then shows the next block; a user answer moves on after a short pause
class CheckNextBlockCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            // Blocks are built from loaded data, so this waits for the data job first. A null job
            // means there is nothing to wait for.
            dataJob?.join()
            //check next block
            if (stepIndex == -1) return
            val block = buildNextBlockByCursor(stepIndex, UpdateCursorCallback(this))
            block?.let { it: ScriptTypeProvider ->
                //show
                viewState.addItem(it)
                if (it.fieldType == HelperFieldType.USER_ANSWER) {
                    // An answer block moves on by itself through checkNextBlock after one second.
                    delay(1000)
                    checkNextBlock()
                }
            }
        }
    }
}
