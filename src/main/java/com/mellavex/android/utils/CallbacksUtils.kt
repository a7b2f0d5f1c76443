package com.mellavex.android.utils

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.error.Request
import app.error.Response
import app.http.listener.ResponseListener
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.briletec.ui.utils.AppUiUtils
import com.briletec.utils.CoroutineUtils
import com.briletec.utils.getViewScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Adds a callback for any sliding or status change event happening with the BottomSheetBehavior.
 *
 * @param [onSlide] Sliding event listener.
 * @param [onStateChanged] Status change event listener.
 */
inline fun BottomSheetBehavior<*>.addCallback(noinline onSlide: ((View, Float) -> Unit)? = null, noinline onStateChanged: ((View, Int) -> Unit)? = null) {
    this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
        override fun onSlide(view: View, slideOffset: Float) {
            onSlide?.invoke(view, slideOffset)
        }

        override fun onStateChanged(view: View, newState: Int) {
            onStateChanged?.invoke(view, newState)
        }
    })
}

/**
 * Adds a Callback object that invokes a given action after a change of the page has been finished.
 *
 * @param selectedCallback Selection of page callback.
 * @param scrolledCallback Optional scrolled callback.
 */
inline fun ViewPager.addOnPageChangeListener(crossinline selectedCallback: (Int) -> Unit, noinline scrolledCallback: ((Int, Float) -> Unit)? = null) {
    // Scroll state changes are ignored; use addPageChangeCallbacks to observe them.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrolledCallback?.invoke(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            selectedCallback.invoke(position)
        }
    })
}

/**
 * Adds a Callback object that invokes a given action is invoked when the recycler is scrolled.
 *
 * @param scrollStateCallback Scroll state callback.
 * @param scrolledCallback Optional scrolled callback.
 */
fun RecyclerView.addOnScrollListener(scrollStateCallback: ((RecyclerView, Int) -> Unit)? = null, scrolledCallback: ((RecyclerView, Int, Int) -> Unit)? = null) {
    // Each call adds a new listener and returns no handle, so it can only be removed by clearing
    // all scroll listeners.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollStateCallback?.invoke(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolledCallback?.invoke(recyclerView, dx, dy)
        }
    })
}

/**
 * Adds a Callback object that invokes a given actions when the pager is scrolled or change the page.
 *
 * @param scrollStateCallback Scroll state callback.
 * @param scrolledCallback Scrolled callback.
 * @param selectedCallback Selected callback.
 */
inline fun ViewPager.addPageChangeCallbacks(noinline scrollStateCallback: ((Int) -> Unit)? = null, noinline scrolledCallback: ((Int, Float, Int)-> Unit)? = null, noinline selectedCallback: ((Int)-> Unit)? = null): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            scrollStateCallback?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrolledCallback?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            selectedCallback?.invoke(position)
        }
    }
    // The listener is returned so the caller can remove it later with removeOnPageChangeListener.
    this.addOnPageChangeListener(listener)
    return listener
}

/**
 * Adds a Listener that invokes the given actions when the TextView text is changing.
 *
 * @param beforeCallback Before text callback.
 * @param changedCallback Text changing callback.
 * @param afterCallback After text callback.
 */
inline fun TextView.addTextChangedListener(noinline beforeCallback: ((CharSequence, Int, Int, Int) -> Unit)? = null, noinline changedCallback: ((CharSequence?, Int, Int, Int) -> Unit)? = null, noinline afterCallback: ((Editable) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {
        // Set while afterCallback runs, so text edits made inside any callback re-enter this
        // watcher without firing the callbacks again. Before and on-changed events caused by such
        // an edit are skipped too.
        private var isDispatching = false

        override fun afterTextChanged(s: Editable) {
            if (!isDispatching) {
                isDispatching = true
                afterCallback?.invoke(s)
                isDispatching = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (!isDispatching) {

                beforeCallback?.invoke(s, start, count, after)
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!isDispatching) {
                changedCallback?.invoke(s, start, before, count)
            }
        }
    })

}

/**
 * Suspending animation until it ends or cancel.
 */
suspend inline fun LottieDrawable.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                // Removed before resuming so that a later end event cannot resume the same
                // continuation twice, which would throw. A cancel does not resume by itself; only
                // an end event does.
                removeAnimatorListener(this)
                cont.resume(Unit)
            }
        }
        addAnimatorListener(listener)
    }
}

inline fun biometricPrompt(activity: AppCompatActivity, noinline success: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null, noinline error: ((Int, CharSequence?) -> Unit)? = null, noinline failed: (() -> Unit)? = null): BiometricPrompt {
    // The callbacks run on the AsyncTask thread pool, not the main thread, so UI work in success,
    // error or failed must be posted to the main thread.
    return BiometricPrompt(activity, AsyncTask.THREAD_POOL_EXECUTOR, object : AuthenticationCallbackCompat() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            success?.invoke(result)
        }

        override fun onAuthenticationErrorCompat(errorCode: Int, errString: CharSequence?) {
            error?.invoke(errorCode, errString)
        }

        override fun onAuthenticationFailed() {
            failed?.invoke()
        }
    })
}

/**
 * Registers a broadcast receiver for the given actions that lives as long as the activity.
 *
 * @param block Called with each received intent.
 * @param actions Intent actions to listen to.
 */
inline fun AppCompatActivity.extendedReceiver(noinline block: (Intent) -> Unit, vararg actions: String) {

    // Create
    val broadcastReceiver = AppUiUtils.createReceiver(block)

    // Register: at ON_CREATE, which addObserver also replays at once to an activity already created
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun register() {
            AppUiUtils.register(broadcastReceiver, this@extendedReceiver, *actions)
        }

        // Paired with the ON_CREATE registration so the receiver never outlives the activity.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun unregister() {
            AppUiUtils.unregister(broadcastReceiver, this@extendedReceiver)
        }
    })
}

/**
 * Registers a receiver of the system's broadcasts (not the local ones) on the context for the given actions, as long as
 * this lives.
 */
fun LifecycleOwner.extendedReceiver(context: Context, block: (Intent) -> Unit, vararg actions: String) {
    val broadcastReceiver = AppUiUtils.createReceiver(block)
    // Registered at once, not at a lifecycle event, and unregistered on the same context at
    // ON_DESTROY. Registration with a plain IntentFilter receives system broadcasts, not local
    // ones.
    context.registerReceiver(broadcastReceiver, IntentFilter().apply { actions.forEach(::addAction) })
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun unregister() = context.unregisterReceiver(broadcastReceiver)
    })
}

/**
 * Creates a Listener that invokes the given actions when the controlled gestures are detected.
 *
 * @param showPressCallback Callback for the "ShowPress" gesture.
 * @param singleTapUpCallback Callback for the "SingleTapUp" gesture.
 * @param downCallback Callback for the "Down" gesture.
 * @param flingCallback Callback for the "Fling" gesture.
 * @param scrollCallback Callback for the "Scroll" gesture.
 * @param longPressCallback Callback for the "LongPress" gesture.
 * @return Listener for events of the gesture detector.
 */
inline fun gestureCallback(
        noinline showPressCallback: ((MotionEvent?) -> Unit)? = null,
        noinline singleTapUpCallback: ((MotionEvent?) -> Boolean)? = null,
        noinline downCallback: ((MotionEvent?) -> Boolean)? = null,
        noinline flingCallback: ((MotionEvent?, MotionEvent?, Float, Float) -> Boolean)? = null,
        noinline scrollCallback: ((MotionEvent?, MotionEvent?, Float, Float) -> Boolean)? = null,
        noinline longPressCallback: ((MotionEvent?) -> Unit)? = null): GestureDetector.OnGestureListener =
        object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent?) {
                showPressCallback?.invoke(e)
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                // Every boolean gesture falls back to false, meaning the event is not consumed,
                // when its callback is null.
                return singleTapUpCallback?.invoke(e) ?: false
            }

            override fun onDown(e: MotionEvent?): Boolean {
                // Without downCallback this returns false. When the detector's result is returned
                // from a touch handler, false on the down event usually stops the rest of the
                // gesture from being delivered, so scroll and fling need a downCallback that
                // returns true.
                return downCallback?.invoke(e) ?: false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return flingCallback?.invoke(e1, e2, velocityX, velocityY) ?: false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                return scrollCallback?.invoke(e1, e2, distanceX, distanceY) ?: false
            }

            override fun onLongPress(e: MotionEvent?) {
                longPressCallback?.invoke(e)
            }
        }

/**
 * Creates a Listener that invokes the given actions when the selected tab change is called.
 *
 * @param onTabReselected Reselection of tab callback.
 * @param onTabUnselected Deselection of tab callback.
 * @param onTabSelected Selection of tab callback.
 */
inline fun onTabSelectedListener(
        noinline onTabReselected: ((TabLayout.Tab) -> Unit)? = null,
        noinline onTabUnselected: ((TabLayout.Tab) -> Unit)? = null,
        crossinline onTabSelected: (TabLayout.Tab) -> Unit): TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabReselected?.invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onTabUnselected?.invoke(tab)
            }

            // Selection is the only required callback; reselect and unselect events are dropped
            // when their callbacks are null.
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected.invoke(tab)
            }
        }

/**
 * Creates a listener object that adds handlers for different request phases.
 *
 * @param startCallback Start callback.
 * @param prepareCallback Callback to prepare the request.
 * @param finishCallback Completion callback.
 * @param successCallback Request success callback.
 * @param errorCallback Called if the request failed.
 * @param progressCallback Progress callback.
 */
inline fun requestCallback(
        noinline startCallback: ((Request?) -> Unit)? = null,
        noinline prepareCallback: ((Request?, Response<out Any>) -> Unit)? = null,
        noinline finishCallback: ((Request?, Response<out Any>) -> Unit)? = null,
        noinline successCallback: ((Request?, Response<out Any>) -> Unit)? = null,
        noinline errorCallback: ((Request?, Response<out Any>) -> Unit)? = null,
        noinline progressCallback: ((Request?, Float) -> Unit)? = null
): ResponseListener = object : ResponseListener {
    override fun onStart(request: Request?) {
        // The interface's default handling runs before the caller's callback in every phase.
        super.onStart(request)
        startCallback?.invoke(request)
    }

    override fun onPrepare(request: Request?, response: Response<out Any>) {
        super.onPrepare(request, response)
        prepareCallback?.invoke(request, response)
    }

    override fun onFinished(request: Request?, response: Response<out Any>) {
        super.onFinished(request, response)
        finishCallback?.invoke(request, response)
    }

    override fun onSuccess(request: Request?, response: Response<out Any>) {
        super.onSuccess(request, response)
        successCallback?.invoke(request, response)
    }


    override fun onError(request: Request?, response: Response<out Any>) {
        super.onError(request, response)
        errorCallback?.invoke(request, response)
    }

    override fun onProgress(request: Request?, progress: Float) {
        super.onProgress(request, progress)
        progressCallback?.invoke(request, progress)
    }

}

/**
 * Adds listener that invokes the given callbacks when the menu item is expanded or collapsed.
 *
 * @param onExpand Item expanding callback.
 * @param onCollapse Item collapse callback.
 */
inline fun MenuItem.setOnActionExpandCallback(noinline onExpand: ((MenuItem?) -> Boolean)? = null, noinline onCollapse: ((MenuItem?) -> Boolean)? = null) {
    this.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
            // Without a callback, true lets the item expand or collapse; a callback returning
            // false blocks the change.
            return onExpand?.invoke(item) ?: true
        }

        override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
            return onCollapse?.invoke(item) ?: true
        }
    })
}

/**
 * Adds listener that invokes the given callbacks when the query text is submitted or changed.
 *
 * @param [onSubmit] Submit query callback.
 * @param [onChange] Query text changing callback.
 */
inline fun SearchView.setOnQueryTextCallback(noinline onSubmit: ((String?) -> Boolean)? = null, noinline onChange: ((String?) -> Boolean)? = null) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // False without a callback, so SearchView goes on with its own default handling of the
            // query.
            return onSubmit?.invoke(query) ?: false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            return onChange?.invoke(newText) ?: false
        }
    })
}

/**
 * Sets a click listener that disables the view for a short time after each click.
 */
fun View.singleTapCallback(onClick: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Disabled and made unclickable before onClick runs, so taps arriving while onClick
            // works or within the next 200 ms are dropped.
            isEnabled = false
            val self = this@singleTapCallback
            self.isClickable = false
            onClick.invoke(self)

            // Both flags are set back to true after 200 ms, overriding any change onClick made to
            // them. This runs in the view's scope, so the restore happens only while that scope is
            // active.
            CoroutineUtils.launchUI(scope = self.getViewScope()) {
                delay(200)

                self.isEnabled = true
                self.isClickable = true
            }
        }
    })
}

/**
 * This can be used to set the span size lookup of the RecyclerView at runtime.
 *
 */
fun RecyclerView.spanSizeLookup(lookup: (Int) -> Int) {
    // Does nothing unless the layout manager is already a GridLayoutManager, so set the layout
    // manager first. Each returned span size must lie between 1 and the manager's span count.
    val manager = layoutManager as? GridLayoutManager
    manager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = lookup.invoke(position)
    }
}

inline fun webViewClient(crossinline onPageVisited: (String) -> Unit) = object : WebViewClient() {
    // Also called on reloads and back or forward navigation, so the same URL can arrive more than
    // once. Null URLs are skipped.
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        url?.let {
            onPageVisited.invoke(it)
        }
    }
}
