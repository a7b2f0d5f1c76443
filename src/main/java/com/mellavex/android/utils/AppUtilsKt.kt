/*
 * Top-level helpers for the app: resource lookups through AppHelper.context, text filters and
 * number parsing, RecyclerView scrolling and teardown, View compat properties, and sending chat
 * events over a WebSocket. Most helpers stand alone, but doubleValue and floatValue both parse the
 * string that digitsOnly builds.
 */
package com.mellavex.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Editable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.drawableOrNull
import com.briletec.ui.utils.get
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.iterator
import com.briletec.ui.utils.showKeyboard
import com.briletec.ui.utils.stringOrNull
import com.briletec.utils.AppHelper
import com.briletec.utils.launchUI
import com.mellavex.android.model.chat.ChatMethodType
import com.mellavex.android.model.chat.WebSocketBody
import app.http.serial.ContentSerializer
import app.http.serial.JsonContentSerializer
import app.ui.adapter.ItemHolder
import okhttp3.WebSocket
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay

fun stringOrEmpty(@StringRes stringRes: Int, vararg args: Any) =
    stringOrNull(stringRes, *args).orEmpty()

/**
 * Builds two drawables with AppUtils.createPIDrawable, gives them rotation values 0.4 and 0.3, and
 * passes both to changeProgressDrawable.
 */
fun ProgressView.customise(){
    val firstSpinner = AppUtils.createPIDrawable()
    firstSpinner.setProgressRotation(0.4f)
    val secondSpinner = AppUtils.createPIDrawable()
    secondSpinner.setProgressRotation(0.3f)
    this.changeProgressDrawable(firstSpinner, secondSpinner)
}

/**
 * count picks the quantity form, and args fill the placeholders, so the count must also be in args
 * if the text shows the number.
 */
fun plural(@PluralsRes strId: Int, count: Int, vararg args: Any): String {
    return AppHelper.context.resources.getQuantityString(strId, count, *args)
}

// The word of a plurals resource for a count, as R.plurals.x.plural(approxCount = n)
fun @receiver:PluralsRes Int.plural(approxCount: Int): String = plural(this, approxCount)

/**
 * Reads the TypedValue data as a float, following references because resolveRefs is true; no
 * density scaling is applied.
 */
fun float(@DimenRes id: Int): Float {
    AppHelper.context.run {
        val value = TypedValue()
        resources.getValue(id, value, true)
        return value.float
    }
}

fun text(@StringRes stringRes: Int): CharSequence = AppHelper.context.resources.getText(stringRes)

fun stringArray(@ArrayRes arrayRes: Int): Array<String> = AppHelper.context.resources.getStringArray(arrayRes)


fun int(@IntegerRes id: Int) = AppHelper.context.resources.getInteger(id)

/**
 * Rounds at the place given by the smaller of maxDigits and the digit count of the integer part.
 * For example, roundTo(12345.6, 2, true) gives exponent 1 and divider 10, so 1234.56 floors to
 * 1234, giving 12340.0. Values below 1 have the integer part "0", so the divider is 1.
 */
fun roundTo(value: Double, maxDigits: Int, down: Boolean): Double {
    val exponent = min(maxDigits, value.toInt().toString().length) - 1
    val divider = 10.0.pow(exponent.toDouble())

    val rounded = (value / divider).run { if (down) floor(this) else ceil(this) }
    return rounded * divider
}

/**
 * Jumps close to the target first, so the following smooth scroll stays short.
 */
fun RecyclerView.fastSmoothScrollToPosition(targetItem: Int) {
    layoutManager?.let { lm ->
        if (lm is LinearLayoutManager) {
            // Example: first visible is 50 and target is 5, so distance is 45 and the list jumps
            // to 15. The smooth scroll then covers only 10 items.
            val first = lm.findFirstVisibleItemPosition()
            val distance = first - targetItem
            val newFast = when {
                distance > 10 -> targetItem + 10
                distance < -10 -> targetItem - 10
                else -> first
            }
            if (newFast != first)
                lm.scrollToPosition(newFast)
            // The 400 ms wait lets the jump lay out before the smooth scroll starts from the new
            // position. A layout manager that isn't linear just smooth-scrolls, and a null one
            // does nothing.
            launchUI {
                delay(400)
                smoothScrollToPosition(targetItem)
            }
        } else
            smoothScrollToPosition(targetItem)
    }
}

/**
 * Any editor action shows the keyboard for the given editText, not for this one. Returning true
 * consumes the action, so the IME's default handling does not run.
 */
fun EditText.focusNext(activity: Activity?, editText: EditText) {
    this.setOnEditorActionListener { _, _, _ ->
        launchUI {
            (activity as? AppCompatActivity)?.showKeyboard(editText)
        }
        return@setOnEditorActionListener true
    }
}

/**
 * Consumes every editor action and hides the keyboard on the UI dispatcher.
 */
fun EditText.hideKeyboardWhenDone(activity: Activity?) {
    this.setOnEditorActionListener { _, _, _ ->
        launchUI {
            activity?.hideKeyboard()
        }
        return@setOnEditorActionListener true
    }
}

fun Matcher.notMatches() = !matches()
fun Pattern.matcherOrNull(sequence: CharSequence?) = if (sequence != null) matcher(sequence) else null

/**
 * Deletes disallowed characters in place. i advances only on a kept character, because a delete
 * shifts the rest left. Example: "a1b" with filter "0123456789" reports true, false, true and
 * leaves "1".
 */
inline fun Editable.enableOnly(filter: String, noinline onCharChecked: ((isError: Boolean) -> Unit)? = null) {
    var i = 0
    while (i < this.length) {
        if (!filter.contains(this[i])) {
            this.delete(i, i + 1)
            onCharChecked?.invoke(true)
        } else {
            onCharChecked?.invoke(false)
            i++
        }
    }
}

inline operator fun LayerDrawable.get(index: Int): Drawable = getDrawable(index)

/**
 * An unknown name makes getIdentifier return 0, which goes to the Int overload. Any Throwable
 * along the way yields null.
 */
fun drawableOrNull(name: String): Drawable? {
    return try {
            AppHelper.run {
                val id = context.resources.getIdentifier(name, "drawable", context.packageName)
                drawableOrNull(id)
            }
        }
        catch (ignore: Throwable){
            null
        }
}

inline var View.transitionNameCompat: String?
    get() = ViewCompat.getTransitionName(this)
    set(name) = ViewCompat.setTransitionName(this, name)

inline var View.elevationCompat: Float
    get() = ViewCompat.getElevation(this)
    set(value) = ViewCompat.setElevation(this, value)

/**
 * Returns the resource id the theme attribute points to, or 0 if it is unset or not a reference.
 * The TypedArray is recycled before returning.
 */
inline fun Context.getAttr(@AttrRes attr: Int): Int = with(obtainStyledAttributes(intArrayOf(attr))) {
    val id = getResourceId(0, 0)
    recycle()
    id
}

/**
 * Uppercases the first character of each space-separated word and keeps the rest unchanged. Empty
 * pieces keep repeated spaces, so "hello  world" becomes "Hello  World".
 */
fun String.capsWords(): String {
    val builder = StringBuilder()
    for ((index, word) in split(' ').withIndex()) {
        if (index > 0) builder.append(' ')
        if (word.isNotEmpty()) {
            builder.append(word[0].uppercaseChar())
            if (word.length > 1) builder.append(word.substring(1))
        }
    }
    return builder.toString()
}

/**
 * Keeps the default link colour from super but removes the underline.
 */
fun clickableSpan(onClick: (View) -> Unit): ClickableSpan = object : ClickableSpan() {
    override fun onClick(view: View) {
        onClick.invoke(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

fun GridLayoutManager.setSpanSizeLookUpCallback(onGetSpanSize: (position: Int) -> Int) {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = onGetSpanSize(position)
    }
}

/**
 * doubleValue falls back to 0.0, while floatValue returns null when the filtered text does not
 * parse.
 */
inline val CharSequence.doubleValue: Double get() = digitsOnly.toDoubleOrNull() ?: 0.0
inline val CharSequence.floatValue: Float? get() = digitsOnly.toFloatOrNull()

/**
 * Keeps digits and dots and turns commas into dots, dropping signs. "-1,5" becomes "1.5", but
 * "1,234.5" becomes "1.234.5", which does not parse.
 */
val CharSequence.digitsOnly: String
    get() {
        val builder = StringBuilder()
        for (i in indices) {
            if (this[i].isDigit() || this[i] == '.') builder.append(this[i])
            if (this[i] == ',') builder.append('.')
        }
        return builder.toString()
    }
val CharSequence.intDigitsOnly: String
    get() {
        val builder = StringBuilder()
        for (i in indices) {
            if (this[i].isDigit()) builder.append(this[i])
        }
        return builder.toString()
    }

/**
 * Keeps digits and every '+', wherever it appears.
 */
val CharSequence.phoneNumber: String
    get() {
        val builder = StringBuilder()
        for (i in indices) {
            if (this[i].isDigit() || this[i] == '+') builder.append(this[i])
        }
        return builder.toString()
    }

/**
 * Maps each child from the imported iterator through get(v) to its holder, and calls onDetach only
 * on ItemHolder instances.
 */
inline fun RecyclerView.dispatchDestroyAll() {
    for(v in iterator()){
        if (v != null) {
            get(v).run {
                (this as? ItemHolder)?.onDetach()
            }
        }
    }
}

/**
 * If no JSON serializer is registered, or write returns null, nothing is sent or logged.
 */
fun WebSocket.sendEvent(type: ChatMethodType, body: Any? = null) {
    ContentSerializer.companion.get(JsonContentSerializer::class)?.write(
        WebSocketBody(
            type,
            body
        )
    )?.let {
        send(it)
        Log.v("WebSocket","Send $type with $body")
    }
}

/**
 * Uses the top of the visible display frame first. That can be 0, for example before layout, so it
 * falls back to the system status_bar_height dimen, then to 0.
 */
inline val Activity.statusBarHeight: Int
    get() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return 0
        }
        val rectangle = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        if (statusBarHeight > 0) {
            return statusBarHeight
        }
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

/**
 * Puts requestCode into the directions' argument bundle under a fixed key, then navigates by
 * actionId with that bundle.
 */
fun NavController.navigateForResult(directions: NavDirections, requestCode: Int, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    val args = directions.arguments.run {
        putInt("com.briletec.navigation.KEY_REQ_CODE", requestCode)
        this
    }
    navigate(directions.actionId, args, navOptions, navigatorExtras)
}
