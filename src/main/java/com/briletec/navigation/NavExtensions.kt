/*
 * Finds the NavController and the NavView from views, fragments and view holders, and passes
 * request codes and results through argument bundles.
 */
package com.briletec.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.findNavController(): NavController = itemView.findNavController()

private fun findNavView(activity: Activity?): NavView? {
    // Looks up the view tagged with NavView's qualified class name under the window's root view,
    // and gives null if the activity is null.
    return activity?.window?.decorView?.rootView?.findViewWithTag(NavView::class.qualifiedName)
}

fun View.findNavView(): NavView? {
    // Gives null when the view's context is not an Activity itself, because the cast fails.
    return findNavView(context as? Activity)
}

fun Fragment.findNavView(): NavView? {
    return findNavView(activity)
}

fun RecyclerView.ViewHolder.findNavView(): NavView? {
    return itemView.findNavView()
}

const val KEY_REQ_CODE = "com.briletec.navigation.KEY_REQ_CODE"
const val KEY_RESULT = "com.briletec.navigation.KEY_RESULT"

fun NavController.navigateForResult(
    @IdRes resId: Int,
    requestCode: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // A passed bundle is changed in place, so the caller's bundle also gets the request code.
    val args = bundle ?: Bundle()
    args.putInt(KEY_REQ_CODE, requestCode)

    navigate(resId, args, navOptions, navigatorExtras)
}

fun Fragment.setResult(result: Bundle) {
    // Does nothing when the fragment has no arguments bundle.
    arguments?.putBundle(KEY_RESULT, result)
}
