/*
 * Kotlin extension and top-level helpers for Android UI work: walking and pruning ViewGroup
 * children, reading resources, version-gated compat wrappers, starting activities, debouncing
 * clicks and binding local broadcast receivers to a lifecycle. All resource getters read through
 * AppHelper.app.context rather than a caller's context. Each getter comes in a pair: one that
 * throws, and an OrNull variant that catches any Exception and returns null. Click debouncing
 * keeps its last-accepted time in view tags keyed by string resource ids. The receiver helpers
 * register on start or resume and unregister on stop or pause, so a receiver is active only while
 * the screen is visible.
 */
package com.briletec.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.briletec.utils.AppHelper
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI

import com.mellavex.android.R
import app.ui.datepicker.ErrorDialog

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.reflect.KClass

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Passes straight through to getChildAt and does no bounds check; use getOrNull when the index may
 * be out of range.
 */
operator fun ViewGroup.get(index: Int): View = getChildAt(index)

/**
 * Returns null for a negative index or one at or past childCount, so with 3 children, index 3
 * gives null.
 */
fun ViewGroup.getOrNull(index: Int): View? = if (index < 0 || childCount <= index) null else get(index)

/**
 * Reads childCount and the child on every call, so it sees the live child list; adding or removing
 * children mid-iteration shifts what next returns.
 */
operator fun ViewGroup.iterator() = object : Iterator<View> {

    var index = 0

    override fun hasNext() = index < childCount

    override fun next() = get(index++)
}

/**
 * Scans only direct children, in child order, and returns the first match; it does not descend
 * into nested groups.
 */
fun ViewGroup.find(predicate: (View) -> Boolean): View? {
    for (view in this) {
        if (predicate(view)) {
            return view
        }
    }
    return null
}

/**
 * The index advances only when a child is kept, because a removal shifts later children down one
 * slot; with [A,B,C] where A and B match, i stays 0 through both removals, keeps C, then stops.
 * Returns true if at least one child was removed.
 */
fun ViewGroup.removeAll(filter: (View) -> Boolean): Boolean {
    var changed = false
    var i = 0
    while (i < childCount) {
        if (filter(get(i))) {
            removeView(get(i))
            changed = true
        } else i++
    }
    return changed
}

operator fun RecyclerView.get(view: View): RecyclerView.ViewHolder? = getChildViewHolder(view)

/**
 * Runs block once, on the next global layout pass, then removes its own listener so later layouts
 * do not call it again; block runs before the removal.
 */
inline fun View.onGlobalLayout(crossinline block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            block()
            viewTreeObserver.removeOnGlobalLayoutListenerCompat(this)
        }
    })
}

fun Activity.showSnackbar(@StringRes textRes: Int, @IdRes anchorId: Int? = null) {
    showSnackbar(getString(textRes), anchorId)
}

fun Activity.showSnackbar(text: String?, @IdRes anchorId: Int? = null) {
    // Null or empty text shows nothing.
    if (!text.isNullOrEmpty()) {
        // Skip if the same message is already on screen
        if (findViewById<TextView>(R.id.snackbar_text)?.text == text) return
        // Prefers the view with id coordinator and falls back to the content frame; if neither
        // exists, no snackbar is shown.
        val coordinator = findViewById<View>(R.id.coordinator)
            ?: findViewById(android.R.id.content) ?: return
        // Uses anchorId when given, else R.id.snackbar_anchor; if that view is absent, the anchor
        // passed on is null.
        val anchor = findViewById<View>(anchorId ?: R.id.snackbar_anchor)
        Snackbar.make(coordinator, text, Snackbar.LENGTH_LONG)
            .setAction(R.string.snackbar_action) {
                // The action opens ErrorDialog with the same message, passing the qualified name
                // of Snackbar as the last argument.
                showDialog(ErrorDialog::class, ErrorDialog.args(message = text), Snackbar::class.qualifiedName!!)
            }
            .setAnchorView(anchor)
            .show()
    }
}

/**
 * mutate gives this drawable its own state, so the tint does not spread to other drawables loaded
 * from the same resource.
 */
fun Drawable.tint(color: Int): Drawable =
    DrawableCompat.wrap(this).mutate().also { DrawableCompat.setTint(it, color) }

/**
 * Unlike tint, the argument is a color resource id, which color resolves to an ARGB value before
 * tinting.
 */
fun Drawable.tintId(color: Int): Drawable = tint(color(color))

/**
 * Resolved against the application context, so an activity's theme does not take part.
 */
fun color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(AppHelper.app.context, colorRes)

/**
 * Any Exception, such as an unknown resource id, becomes null; the other OrNull helpers below
 * follow the same pattern.
 */
fun colorOrNull(colorRes: Int) = try {
    color(colorRes)
} catch (e: Exception) {
    null
}

/**
 * Resolves references and returns the stored value as a float with no unit conversion, so it is
 * meaningful only for resources stored as floats; dimen converts to pixels instead.
 */
fun float(@DimenRes id: Int) = TypedValue().apply { AppHelper.app.context.resources.getValue(id, this, true) }.float

fun floatOrNull(@DimenRes id: Int) = try {
    float(id)
} catch (e: Exception) {
    null
}

fun boolean(@BoolRes id: Int) = AppHelper.app.context.resources.getBoolean(id)

fun booleanOrNull(@BoolRes id: Int) = try {
    boolean(id)
} catch (e: Exception) {
    null
}

fun int(@IntegerRes id: Int) = AppHelper.app.context.resources.getInteger(id)

fun intOrNull(@IntegerRes id: Int) = try {
    int(id)
} catch (e: Exception) {
    null
}

/**
 * args are format arguments passed on to getString.
 */
fun string(@StringRes stringRes: Int, vararg args: Any): String = AppHelper.app.context.getString(stringRes, *args)

/**
 * Lets a resource id be read as id.string(), formatting with no arguments.
 */
fun @receiver:StringRes Int.string(): String = string(this)

fun stringOrNull(stringRes: Int, vararg args: Any) = try {
    string(stringRes, *args)
} catch (e: Exception) {
    null
}

fun text(@StringRes stringRes: Int): CharSequence = AppHelper.app.context.getText(stringRes)

fun textOrNull(stringRes: Int) = try {
    text(stringRes)
} catch (e: Exception) {
    null
}

fun stringArray(arrayRes: Int): Array<out String> = AppHelper.app.context.resources.getStringArray(arrayRes)

fun stringArrayOrNull(arrayRes: Int) = try {
    stringArray(arrayRes)
} catch (e: Exception) {
    null
}

/**
 * count only picks the plural form; a string that prints the number needs count passed again in
 * args.
 */
fun plural(@PluralsRes strId: Int, count: Int, vararg args: Any = emptyArray()): String = AppHelper.app.context.resources.getQuantityString(strId, count, *args)

fun pluralOrNull(@PluralsRes strId: Int, count: Int, vararg args: Any = emptyArray()) = try {
    plural(strId, count, *args)
} catch (e: Exception) {
    null
}

/**
 * getDimension returns the value converted to pixels as a Float, using the current display
 * metrics.
 */
fun dimen(@DimenRes id: Int) = AppHelper.app.context.resources.getDimension(id)

fun dimenOrNull(id: Int) = try {
    dimen(id)
} catch (e: Exception) {
    null
}

/**
 * scaledDensity includes the user's font scale; for example, 14 sp at a scaledDensity of 2.625
 * gives 36.75f.
 */
fun spToPx(sp: Int) = sp * AppHelper.app.context.resources.displayMetrics.scaledDensity

/**
 * Scales by densityDpi/160 and truncates; 16 dp at 420 dpi gives 42, and 10 dp at 420 dpi gives
 * 26.25, which becomes 26.
 */
fun dpToPx(dp: Float) = (dp * AppHelper.app.context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()

/**
 * AppCompatResources also loads vector drawables on older APIs; a null result throws at !!, which
 * drawableOrNull turns into null.
 */
fun drawable(@DrawableRes drawableRes: Int): Drawable = AppCompatResources.getDrawable(AppHelper.app.context, drawableRes)!!

fun drawableOrNull(drawableRes: Int) = try {
    drawable(drawableRes)
} catch (e: Exception) {
    null
}

fun font(@FontRes id: Int) = ResourcesCompat.getFont(AppHelper.app.context, id)

fun fontOrNull(id: Int) = try {
    font(id)
} catch (e: Exception) {
    null
}

/**
 * Finds the material bottom sheet container in the dialog's window; it is null when there is no
 * window or no such view.
 */
val BottomSheetDialog.bottomSheet: View?
    get() = window?.findViewById(R.id.design_bottom_sheet)

/**
 * Force dark exists from API 29; below that the getter reports false and the setter does nothing.
 */
var View.isForceDarkAllowedCompat: Boolean
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed
        } else false
    }
    set(allowed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = allowed
        }
    }

var View.elevationCompat: Float
    get() {
        return ViewCompat.getElevation(this)
    }
    set(elevation) {
        ViewCompat.setElevation(this, elevation)
    }

fun Toolbar.setArrowColor(color: Int) {
    // Resolves homeAsUpIndicator against the toolbar's theme, loads that drawable through the
    // application context, then tints a mutated copy.
    val drawable = DrawableCompat.wrap(drawable(context.attr(R.attr.homeAsUpIndicator))).mutate()
    DrawableCompat.setTint(drawable, color)
    navigationIcon = drawable
}

fun Activity.isInMultiWindowModeCompat(): Boolean {
    // Multi-window mode exists from API 24; earlier versions report false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) isInMultiWindowMode else false
}

/** Resolves a theme attribute to the resource id it points to. */
fun Context.attr(@AttrRes attr: Int): Int {
    // An attribute missing from the theme resolves to 0. The array is recycled before returning
    // because TypedArrays are pooled.
    obtainStyledAttributes(intArrayOf(attr)).also { arr ->
        val result = arr.getResourceId(0, 0)
        arr.recycle()
        return result
    }
}

fun Canvas.clipOutPathCompat(path: Path) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        clipOutPath(path)
    } else {
        @Suppress("DEPRECATION")
        clipPath(path, Region.Op.DIFFERENCE)
    }
}

fun Canvas.saveLayerAlphaCompat(alpha: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The layer covers the whole canvas; the pre-Lollipop overload also needs save flags.
        saveLayerAlpha(0F, 0F, width.toFloat(), height.toFloat(), alpha)
    } else {
        @Suppress("DEPRECATION")
        saveLayerAlpha(0F, 0F, width.toFloat(), height.toFloat(), alpha, Canvas.ALL_SAVE_FLAG)
    }
}

/** Ignores clicks on this view that follow the previous one within [doubleTapDurationMillis]. */
fun View.setOnSingleTap(doubleTapDurationMillis: Long = 200, block: (View) -> Unit) {
    // The time of the last accepted click is kept as a tag on this view under this key.
    val tagKey = R.string.tag_single_tap
    setOnClickListener {
        val previousTime = getTag(tagKey) as? Long
        // With the default 200 ms, clicks at 1000 and 1200 are accepted and one at 1150 is
        // dropped. Dropped clicks do not update the tag, so the window always counts from the last
        // accepted click.
        if (previousTime == null || System.currentTimeMillis() - previousTime >= doubleTapDurationMillis) {
            setTag(tagKey, System.currentTimeMillis())
            block(this)
        }
    }
}

inline fun <reified T : Activity> Activity.showActivity(bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode: Int = -1) {
    showActivity(T::class, bundle, flags, requestCode)
}

fun Activity.showActivity(cls: KClass<out Any>, bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode: Int = -1) {
    // setFlags replaces all flags with the given value, CLEAR_TOP by default; the default
    // requestCode of -1 asks for no result.
    startActivityForResult(Intent(this, cls.java).apply { if (bundle != null) putExtras(bundle) }.setFlags(flags), requestCode)
}

inline fun <reified T : Activity> Activity.showActivity(
    sharedElement: View,
    transitionName: String,
    bundle: Bundle? = null,
    flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
    requestCode: Int = -1
) {
    showActivity(T::class, sharedElement, transitionName, bundle, flags, requestCode)
}

fun Activity.showActivity(
    cls: KClass<out Any>,
    sharedElement: View,
    transitionName: String,
    bundle: Bundle? = null,
    flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
    requestCode: Int = -1
) {
    // The scene transition animates sharedElement into the view carrying the same transitionName
    // in the started activity.
    ActivityCompat.startActivityForResult(this, Intent(this, cls.java).apply { if (bundle != null) putExtras(bundle) }.setFlags(flags), requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElement, transitionName).toBundle())
}

inline fun <reified T : Activity> Fragment.showActivity(bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode: Int = -1) {
    showActivity(T::class, bundle, flags, requestCode)
}

fun Fragment.showActivity(cls: KClass<out Any>, bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode: Int = -1) {
    // A fragment without an activity returns without starting anything.
    startActivityForResult(Intent(activity ?: return, cls.java).apply { if (bundle != null) putExtras(bundle) }.setFlags(flags), requestCode)
}

inline fun <reified T : Activity> Fragment.showActivity(
    sharedElement: View,
    transitionName: String,
    bundle: Bundle? = null,
    flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
    requestCode: Int = -1
) {
    showActivity(T::class, sharedElement, transitionName, bundle, flags, requestCode)
}

fun Fragment.showActivity(
    cls: KClass<out Any>,
    sharedElement: View,
    transitionName: String,
    bundle: Bundle? = null,
    flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
    requestCode: Int = -1
) {
    val activity = activity ?: return
    ActivityCompat.startActivityForResult(activity, Intent(activity, cls.java).apply { if (bundle != null) putExtras(bundle) }.setFlags(flags), requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, transitionName).toBundle())
}

inline fun <reified T : Activity> Context.showActivity(bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP) {
    showActivity(T::class, bundle, flags)
}

fun Context.showActivity(cls: KClass<out Any>, bundle: Bundle? = null, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP) {
    startActivity(Intent(this, cls.java).apply { if (bundle != null) putExtras(bundle) }.setFlags(flags))
}

/**
 * Below API 29 this reports false whatever the night-mode bits of uiMode say.
 */
val Context.darkThemeEnabled
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    } else false

fun AppCompatActivity.showKeyboard(target: EditText) {
    // Focus is requested first; showing the keyboard is deferred to a coroutine on the lifecycle
    // scope, so it is dropped if the activity is destroyed first.
    target.requestFocus()
    lifecycleScope.launchUI {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            target,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

fun Activity.openSettings() {
    Intent().also { intent ->
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Opens the system app-details screen for this app's package through a package: URI.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}

/**
 * Does nothing when activity is null or no view has focus; hides the keyboard using the focused
 * view's window token.
 */
fun hideKeyboard(activity: Activity?) = activity?.let {
    val currentFocus = it.currentFocus ?: return@let
    val imm = it.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

@Suppress("DEPRECATION")
fun staticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    align: Layout.Alignment,
    spacingMult: Float,
    spacingAdd: Float,
    includePad: Boolean
): StaticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    // Builder.setLineSpacing takes (add, mult), the reverse of the constructor's (mult, add); both
    // branches pass the values in their matching order.
    StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
            .setAlignment(align).setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad).build()
} else StaticLayout(source, paint, width, align, spacingMult, spacingAdd, includePad)

@SuppressLint("ClickableViewAccessibility")
fun EditText.makeAsButton(block: (View) -> Unit) {
    // Clearing keyListener stops typing while the field can still be touched and focused.
    keyListener = null
    // This Job holder is shared with ClickCheckAction; losing focus cancels whatever job is stored
    // in it.
    val job = AtomicReference<Job?>(null)
    val onClick = ClickCheckAction(this, job, block)
    setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) onClick()
        // Returning false leaves the touch unconsumed, so the EditText's own handling, including
        // taking focus, still runs.
        false
    }

    setOnFocusChangeListener { _, focus ->
        if (focus) {
            // Gaining focus from any source, keyboard navigation included, also triggers the
            // action.
            onClick()
        } else {
            job.get()?.cancel()
        }
    }
}

fun AppCompatActivity.receiver(block: (Intent) -> Unit, vararg actions: String) {
    // One receiver is created and reused across every start/stop cycle of the activity.
    val receiver = AppUiUtils.createReceiver(block)
    lifecycle.addObserver(object : LifecycleObserver {
        // Registration runs on ON_START and removal on ON_STOP, so broadcasts arrive only while
        // the activity is visible.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun register() {
            AppUiUtils.register(receiver, this@receiver, *actions)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregister() {
            AppUiUtils.unregister(receiver, this@receiver)
        }
    })
}

fun Fragment.receiver(block: (Intent) -> Unit, vararg actions: String) {
    val receiver = AppUiUtils.createReceiver(block)
    lifecycle.addObserver(object : LifecycleObserver {
        // Fragments register on resume and unregister on pause, and skip both steps while
        // detached, when context is null.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun register() = context?.let {
            AppUiUtils.register(receiver, it, *actions)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun unregister() = context?.let {
            AppUiUtils.unregister(receiver, it)
        }
    })
}

/**
 * LocalBroadcastManager delivers only to receivers in this process.
 */
fun Context.sendLocalBroadcast(intent: Intent) = LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

fun Context.sendLocalBroadcast(action: String, bundle: Bundle? = null) =
    sendLocalBroadcast(Intent(action).apply { if (bundle != null) putExtras(bundle) })

/** Like [setOnSingleTap], but the last tap time is shared by all views of the activity window. */
fun View.setOnGroupSingleTap(doubleTapDurationMillis: Long = 200, block: (View) -> Unit) {
    setOnClickListener {
        // The tag lives on the activity's decor view, so every view using this helper in the
        // window shares one debounce window; the click is ignored when no activity or window can
        // be found.
        val decorView = context.asActivity()?.window?.decorView ?: return@setOnClickListener
        val previousTime = decorView.getTag(R.string.tag_group_tap) as? Long
        if (previousTime == null || System.currentTimeMillis() - previousTime >= doubleTapDurationMillis) {
            decorView.setTag(R.string.tag_group_tap, System.currentTimeMillis())
            block(this)
        }
    }
}

@Suppress("DEPRECATION")
fun ViewTreeObserver.removeOnGlobalLayoutListenerCompat(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    // API 16 renamed the removal method; older versions use the deprecated name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        removeOnGlobalLayoutListener(listener)
    } else {
        removeGlobalOnLayoutListener(listener)
    }
}

suspend fun View.awaitPost() {
    // Suspends until the view's message queue runs the posted runnable, after work already queued
    // ahead of it. If the coroutine is cancelled first, it ends with CancellationException and the
    // runnable stays queued.
    suspendCancellableCoroutine<Unit> {
        post {
            it.resume(Unit)
        }
    }
}
