/*
 * Debounces an action on an EditText: each invocation cancels the job held in the shared reference
 * and launches a new one that runs the action after 200 ms.
 */
package com.briletec.ui.utils

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Cancels a pending run and schedules the action again after a short delay.
class ClickCheckAction(
	private val text: EditText,
	private val jobRef: AtomicReference<Job?>,
	private val action: (EditText) -> Unit
) : () -> Unit {

	override fun invoke(){
		jobRef.get()?.cancel()
		// If asActivity returns null, GlobalScope is used, so that job is not tied to any
		// lifecycle.
		val scope = text.context.asActivity()?.lifecycleScope ?: GlobalScope
		jobRef.set(scope.launchUI {
			delay(200L)
			action(text)
		})
	}
}
