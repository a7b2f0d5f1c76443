package com.mellavex.android.extras

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavex.android.Host
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the extras' tests need beyond Host: time that passes for the app's delays and animations,
// results handed back to the screen that asked, taps on views, and the phone's contacts.
object ExtrasKit {

    // Lets the app's clock run for ms, in steps, while its network calls go on; starts the activities it starts
    fun runFor(ms: Long, step: Long = 100, done: () -> Boolean = { false }): Activity {
        var passed = 0L
        while (passed < ms && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Host.runUntil(1) { true }
            Thread.sleep(5)
            passed += step
        }
        return Host.current
    }

    // The finished top screen gives its result to the screen that started it
    fun returnResult(from: Activity, to: Activity) {
        val shadow = shadowOf(from)
        shadowOf(to).receiveResult(from.intent, shadow.resultCode, shadow.resultIntent)
        Host.controllers.removeAll { it.get() === from }
    }

    fun find(text: String, view: View = Host.current.window.decorView): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString()?.contains(text) == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    // A tap on the view showing text, handled by it or by the nearest parent that takes clicks
    fun tap(text: String) {
        var view: View? = find(text) ?: throw AssertionError("no \"$text\" on " + Host.texts())
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    // A finger's touch on the view (for fields that act as buttons on touch)
    fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}

// The phone's contacts: the phones of the people in the address book
class PhoneBook : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)
        val cursor = MatrixCursor(columns)
        people.sortedBy { it.second }.forEachIndexed { index, (phone, name) ->
            cursor.addRow(columns.map {
                when (it) {
                    Phone._ID -> index + 1L
                    Phone.DISPLAY_NAME -> name
                    Phone.NUMBER -> phone
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val people = mutableListOf<Pair<String, String>>()
    }
}
