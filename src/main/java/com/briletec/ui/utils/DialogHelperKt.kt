/*
 * Shows, finds and dismisses DialogFragments on a FragmentActivity, keyed by a tag built from the
 * class. Dialogs implementing AttachDismissable are reference-counted through an int extra on the
 * activity's intent. Each show increments the count, but only the first show adds the fragment.
 * Only the dismiss that brings the count back to zero removes it. Show and dismiss calls for such
 * dialogs must therefore be paired.
 */
package com.briletec.ui.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

inline fun <reified T:DialogFragment> Context.findDialog() : T?
	= findDialog(buildTag(T::class))

fun <T:DialogFragment> Context.findDialog(
	tag: String
) : T? {
	val activity = this as? FragmentActivity
	return activity?.supportFragmentManager?.findFragmentByTag(tag) as? T
}

/**
 * Anonymous or local classes have no qualified name, so their hash code string becomes the tag.
 */
fun buildTag(cls: KClass<out DialogFragment>) : String
	= cls.qualifiedName ?: cls.hashCode().toString()

inline fun <reified T:DialogFragment> Context.showDialog(
	arg: Bundle? = null,
	tag: String = buildTag(T::class)
) {
	showDialog(T::class, arg, tag)
}

fun Context.showDialog(
	dialog: DialogFragment,
	tag: String = buildTag(dialog::class)
) {
	try {
		val activity = this as? FragmentActivity
		if (activity != null) {
			val transaction = activity.supportFragmentManager.beginTransaction()
			transaction.add(dialog, tag)
			// Allowing state loss keeps a commit after the activity saved its state from throwing;
			// a context that is not a FragmentActivity shows nothing.
			transaction.commitAllowingStateLoss()
		}
	} catch (ex: IllegalStateException) {
	}
}

fun Context.showDialog(
	cls: KClass<out DialogFragment>,
	arg: Bundle? = null, tag: String = buildTag(cls)
) {
	if (!cls.isSubclassOf(AttachDismissable::class)) {
		showDialog(dialog = createDialog(cls, arg), tag = tag)
		return
	}
	(this as? Activity)?.let {
		// Example: two shows raise the count to 1, then 2, but only the first creates the
		// fragment; two matching dismisses bring it back to 0 and remove it.
		var count = getDialogCount(it, tag)
		if (count == 0) {
			showDialog(
				dialog = createDialog(cls, arg),
				tag = tag
			)
		}
		count++
		setDialogCount(it, tag, count)
	}
}

private fun createDialog(
	cls: KClass<out DialogFragment>,
	arg: Bundle?
) : DialogFragment {
	val dialog = cls.createInstance()
	// Arguments set by the dialog's constructor are kept and merged with arg, whose keys overwrite
	// equal ones.
	if (dialog.arguments == null) {
		dialog.arguments = arg
	} else {
		if (arg != null) {
			dialog.arguments?.putAll(arg)
		}
	}
	return dialog
}

inline fun <reified T:DialogFragment> Context.dismissDialog() {
	dismissDialog(T::class, buildTag(T::class))
}

fun Context.dismissDialog(
	cls: KClass<out DialogFragment>,
	tag: String
) {
	if (!cls.isSubclassOf(AttachDismissable::class)) {
		findDialog<DialogFragment>(tag)?.dismissAllowingStateLoss()
		return
	}
	(this as? Activity)?.let {
		val count = getDialogCount(it, tag) - 1
		setDialogCount(it, tag, count)
		if (count == 0) {
			it.findDialog<DialogFragment>(tag)?.dismissAllowingStateLoss()
		}
	}
}

inline fun <reified T:DialogFragment> Context.hasDialog() : Boolean
		= hasDialog(buildTag(T::class))

fun Context.hasDialog(tag: String) : Boolean {
	return findDialog<DialogFragment>(tag)?.let { dialog ->
		if (dialog is AttachDismissable) {
			// A found AttachDismissable dialog counts as shown only while its counter is positive.
			getDialogCount(this as Activity, tag) > 0
		} else {
			true
		}
	} ?: false
}

private fun setDialogCount(activity: Activity, tag: String, count: Int) {
	// The count is stored as an intent extra named by the tag, so a tag must not clash with other
	// extras on that intent.
	activity.intent.putExtra(tag, count)
}

internal fun getDialogCount(activity: Activity, tag: String) : Int {
	return activity.intent.getIntExtra(tag, 0)
}

fun singleDialog(cls: KClass<out DialogFragment>) {
	if (cls.isSubclassOf(AttachDismissable::class)) {
	}
}
