package app.ui.datepicker

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** The button [id] pressed in the dialog shown with [tag]. */
data class DialogResult(
    val id: Int,
    val tag: String = ""
) : Serializable {

    fun toIntent(action: String, extras: Bundle? = null): Intent {
        val intent = Intent(action)
        extras?.remove(KEY_RESULT)
        if (extras != null) intent.putExtras(extras)
        intent.putExtra(KEY_RESULT, this)
        return intent
    }

    companion object DialogResultFactory {
        private const val KEY_RESULT = "com.briletec.ui.dialogs.AlertFragment.KEY_RESULT"

        fun fromIntent(intent: Intent?): DialogResult? {
            return intent?.getSerializableExtra(KEY_RESULT) as? DialogResult
        }
    }
}
