package app.ui.datepicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R

/**
 * Alert with a title, a message and up to two buttons, built from [DialogArgs.args].
 * The pressed button comes back as a [DialogResult] in a local broadcast [ACTION_ALERT]
 * that also carries the dialog's arguments.
 */
class ErrorDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean(KEY_CANCELABLE, true)

        val builder = AlertDialog.Builder(requireContext())
        // Without a title an alert is titled with the app name, a clear one stays untitled
        val title = args.text(KEY_TITLE, KEY_TITLE_ID)
            ?: if (args.getBoolean(KEY_CLEAR)) null else getText(R.string.app_name)
        if (title != null) builder.setTitle(title)
        args.text(KEY_MESSAGE, KEY_MESSAGE_ID)?.let { builder.setMessage(it) }

        // The positive button is left out only when just a negative one is given
        val listener = DialogClickListener(::onButtonClick)
        val negative = args.text(KEY_NEGATIVE, KEY_NEGATIVE_ID)
        val positive = args.text(KEY_POSITIVE, KEY_POSITIVE_ID)
        if (positive != null || negative == null) builder.setPositiveButton(positive ?: getText(android.R.string.ok), listener)
        if (negative != null) builder.setNegativeButton(negative, listener)

        return builder.create().apply {
            setCanceledOnTouchOutside(args.getBoolean(KEY_TOUCH_OUTSIDE, isCancelable))
        }
    }

    private fun Bundle.text(key: String, idKey: String): CharSequence? =
        getCharSequence(key) ?: getInt(idKey).takeIf { it != 0 }?.let { getText(it) }

    private fun onButtonClick(dialog: DialogInterface, which: Int) {
        val args = arguments ?: Bundle()
        if (args.getBoolean(KEY_SEND_RESULT, true)) {
            context?.sendLocalBroadcast(DialogResult(which, tag.orEmpty()).toIntent(ACTION_ALERT, Bundle(args)))
        }
        dialog.dismiss()
    }

    companion object DialogArgs {
        const val ACTION_ALERT = "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT"

        private const val KEY_TITLE = "com.briletec.ui.dialogs.AlertFragment.KEY_TITLE"
        private const val KEY_TITLE_ID = "com.briletec.ui.dialogs.AlertFragment.KEY_TITLE_ID"
        private const val KEY_MESSAGE = "com.briletec.ui.dialogs.AlertFragment.KEY_MESSAGE"
        private const val KEY_MESSAGE_ID = "com.briletec.ui.dialogs.AlertFragment.KEY_MESSAGE_ID"
        private const val KEY_POSITIVE = "com.briletec.ui.dialogs.AlertFragment.KEY_POSITIVE"
        private const val KEY_POSITIVE_ID = "com.briletec.ui.dialogs.AlertFragment.KEY_POSITIVE_ID"
        private const val KEY_NEGATIVE = "com.briletec.ui.dialogs.AlertFragment.KEY_NEGATIVE"
        private const val KEY_NEGATIVE_ID = "com.briletec.ui.dialogs.AlertFragment.KEY_NEGATIVE_ID"
        private const val KEY_CLEAR = "com.briletec.ui.dialogs.AlertFragment.KEY_CLEAR"
        private const val KEY_CANCELABLE = "com.briletec.ui.dialogs.AlertFragment.KEY_CANCELABLE"
        private const val KEY_TOUCH_OUTSIDE = "com.briletec.ui.dialogs.AlertFragment.KEY_TOUCH_OUTSIDE"
        private const val KEY_SEND_RESULT = "com.briletec.ui.dialogs.AlertFragment.KEY_SEND_RESULT"

        fun args(
            title: CharSequence? = null,
            @StringRes titleId: Int? = null,
            message: CharSequence? = null,
            @StringRes messageId: Int? = null,
            positiveMessage: CharSequence? = null,
            @StringRes positiveText: Int? = null,
            negativeMessage: CharSequence? = null,
            @StringRes cancelButtonText: Int? = null,
            clear: Boolean = false,
            cancelable: Boolean = true,
            dismissOnTouchOutside: Boolean = cancelable,
            sendResult: Boolean = true
        ): Bundle = Bundle().apply {
            putCharSequence(KEY_TITLE, title)
            titleId?.let { putInt(KEY_TITLE_ID, it) }
            putCharSequence(KEY_MESSAGE, message)
            messageId?.let { putInt(KEY_MESSAGE_ID, it) }
            putCharSequence(KEY_POSITIVE, positiveMessage)
            positiveText?.let { putInt(KEY_POSITIVE_ID, it) }
            putCharSequence(KEY_NEGATIVE, negativeMessage)
            cancelButtonText?.let { putInt(KEY_NEGATIVE_ID, it) }
            putBoolean(KEY_CLEAR, clear)
            putBoolean(KEY_CANCELABLE, cancelable)
            putBoolean(KEY_TOUCH_OUTSIDE, dismissOnTouchOutside)
            putBoolean(KEY_SEND_RESULT, sendResult)
        }

        fun args(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes cancelButtonText: Int? = null,
            cancelable: Boolean = true,
            dismissOnTouchOutside: Boolean = cancelable
        ): Bundle = args(
            titleId = title,
            messageId = message,
            cancelButtonText = cancelButtonText,
            cancelable = cancelable,
            dismissOnTouchOutside = dismissOnTouchOutside
        )
    }
}
