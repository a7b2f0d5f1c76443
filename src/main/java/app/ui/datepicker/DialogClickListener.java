/*
 * Adapts a Kotlin two-argument function to a dialog click listener, passing it the dialog and the
 * clicked button id.
 */
package app.ui.datepicker;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	private final Function2 action;

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		action.invoke(dialog, id);
	}

	public DialogClickListener(Function2 action) {
		this.action = action;
	}
}
