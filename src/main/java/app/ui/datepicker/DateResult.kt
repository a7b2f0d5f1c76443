/*
 * Carries a picked calendar value, a tag and optional min/max bounds between components as one
 * Serializable object. It is stored under one fixed key, written by addToBundle or toIntent and
 * read back by fromBundle or fromIntent. Readers get null when the holder is null or the key holds
 * no DateResult.
 */
package app.ui.datepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briletec.utils.AppHelper
import java.io.Serializable
import java.util.Calendar

data class DateResult(
    val calendar: Calendar = AppHelper.date(true),
    val tag: String = "",
    val minDate: Calendar? = null,
    val maxDate: Calendar? = null
) : Serializable {
    /**
     * Stores this result in the given bundle and returns that same bundle; a null bundle comes
     * back as null with nothing stored.
     */
    fun addToBundle(bundle: Bundle?): Bundle? {
        if (bundle != null) bundle.putSerializable("com.briletec.ui.dialogs.DatePickerFragment.KEY_RESULT", this)
        return bundle
    }

    /**
     * Formatted again on each read, so later changes to the calendar object show up here.
     */
    val dateFormat: String get() = AppHelper.DATE_FORMAT.format(calendar.time)

    val timeFormat: String get() = AppHelper.TIME_FORMAT.format(calendar.time)

    fun toIntent(action: String, extras: Bundle? = null): Intent {
        val intent = Intent(action)
        intent.putExtra("com.briletec.ui.dialogs.DatePickerFragment.KEY_RESULT", this)
        // The key is removed from the caller's extras first, because putExtras would otherwise
        // overwrite this result; this changes the passed bundle.
        extras?.remove("com.briletec.ui.dialogs.DatePickerFragment.KEY_RESULT")
        if (extras != null) intent.putExtras(extras)
        return intent
    }

    companion object {
        /**
         * Moves the year of AppHelper.date(true) back by age, e.g. age 18 gives a date 18 years
         * earlier.
         */
        fun fromAge(age: Int): Calendar = AppHelper.date(true).apply { add(Calendar.YEAR, 0 - age) }

        /**
         * Возвращает текст ошибки из ресурса errorId.
         * Если заданы оба возраста, они подставляются в строку; иначе, если заданы обе даты, подставляются они.
         * Без errorId возвращается пустая строка.
         */
        private fun buildError(
            context: Context,
            minAge: Int? = null,
            maxAge: Int? = null,
            minDate: Calendar? = null,
            maxDate: Calendar? = null,
            errorId: Int? = null
        ): String = when {
            errorId == null -> ""
            minAge != null && maxAge != null -> context.getString(errorId, minAge, maxAge)
            minDate != null && maxDate != null -> context.getString(
                errorId,
                AppHelper.DATE_FORMAT.format(minDate.time),
                AppHelper.DATE_FORMAT.format(maxDate.time)
            )
            else -> context.getString(errorId)
        }

        fun fromBundle(bundle: Bundle?): DateResult? {
            return bundle?.getSerializable("com.briletec.ui.dialogs.DatePickerFragment.KEY_RESULT") as? DateResult
        }

        fun fromIntent(intent: Intent?): DateResult? {
            return intent?.getSerializableExtra("com.briletec.ui.dialogs.DatePickerFragment.KEY_RESULT") as? DateResult
        }
    }
}
