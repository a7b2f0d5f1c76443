package com.mellavex.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The host's part, which Android plays for the app: Robolectric runs it, this starts the activities the app
// asks for and lets the main thread run while the app's network calls go on in the background.
object Host {
    val controllers = ArrayList<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    fun launch(intent: Intent): Activity {
        // the screens of an earlier test's application are gone with it
        controllers.removeAll { it.get().application !== RuntimeEnvironment.getApplication() }
        // With FLAG_ACTIVITY_CLEAR_TOP, an activity of the class already there and those above it are finished
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val at = controllers.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
            if (at >= 0) controllers.subList(at, controllers.size).asReversed().toList().forEach {
                close(it)
                controllers.remove(it)
            }
        }
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controllers.add(controller)
        controller.setup()
        return controller.get()
    }

    // Finishes the screen and takes it through the rest of its life, whatever state it is in
    fun close(c: ActivityController<out Activity>) {
        if (c.get().isDestroyed) return
        c.get().finish()
        if (state(c) == Lifecycle.State.RESUMED) runCatching { c.pause() }
        if (state(c) == Lifecycle.State.STARTED) runCatching { c.stop() }
        runCatching { c.destroy() }
    }

    private fun state(c: ActivityController<out Activity>): Lifecycle.State? = (c.get() as? LifecycleOwner)?.lifecycle?.currentState

    // Launches a screen the app started; the one under it is paused, then stopped (its receivers with it), as Android does
    fun open(intent: Intent) {
        val below = controllers.lastOrNull()?.takeIf { state(it) == Lifecycle.State.RESUMED }
        below?.pause()
        launch(intent)
        if (below in controllers) below?.stop()
    }

    // Takes the finished screens off: each gives its result to the screen under it, which comes back to the front
    // (started, given the result, resumed) where the finished one was the top
    fun closeFinished() {
        for (controller in controllers.toList()) {
            val activity = controller.get()
            if (!activity.isFinishing) continue
            val index = controllers.indexOf(controller)
            val caller = controllers.take(index).lastOrNull { !it.get().isFinishing }
            val back = caller?.takeIf { index == controllers.size - 1 && state(it) == Lifecycle.State.CREATED }
            back?.restart()
            if (caller != null) try {
                shadowOf(caller.get()).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            } catch (e: RuntimeException) {
                // not started for a result
            }
            back?.resume()
            controllers.remove(controller)
            close(controller)
        }
    }

    // The activities the app started and that are not launched yet, the oldest first (Robolectric hands out the
    // newest first); those of an earlier test's application are dropped
    private val pending = ArrayDeque<Intent>()
    private var pendingOf: Application? = null

    fun nextStarted(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        if (app !== pendingOf) pending.clear().also { pendingOf = app }
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach(pending::addLast)
        return pending.removeFirstOrNull()
    }

    // The launcher activity, as the manifest names it
    fun launchApp(): Activity {
        val context = RuntimeEnvironment.getApplication()
        return launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    // Runs the main thread until `done` holds, starting each activity the app starts
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = nextStarted()
            if (next != null && next.component != null) launch(next)
            else if (done()) break
            else Thread.sleep(20)
        }
        return current
    }

    // A finger's tap on the screen at (x, y) px from the view's corner: it goes to whatever lies on top there
    fun touch(view: View, x: Float, y: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The pager's page in its place, the one shown (none while it scrolls)
    fun shownPage(pager: ViewPager): View? =
        (0 until pager.childCount).map(pager::getChildAt).singleOrNull { it.left - pager.scrollX == pager.paddingLeft }

    // The texts the screen shows
    fun texts(view: View = current.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
