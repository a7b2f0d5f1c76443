/*
 * Cancels a coroutine scope kept in a view's tag when the view detaches, then clears the tag and
 * unregisters itself.
 */
package com.briletec.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

internal class JobCancelOnDetachListener : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(view: View) {}
  override fun onViewDetachedFromWindow(view: View) {
    val scope = view.getTag(ThemeIds.themeId) as? CoroutineScope
    if (scope != null && scope.isActive) {
      scope.cancel()
    }
    view.setTag(ThemeIds.themeId, null)
    view.removeOnAttachStateChangeListener(this)
  }
}
