package com.briletec.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

internal class JobCancelOnDetachListener : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(view: View) {}
  override fun onViewDetachedFromWindow(view: View) {
    val job = view.getTag(ThemeIds.themeId) as? CoroutineScope
    if (job != null && job.isActive) {
      job.cancel()
    }
    view.setTag(ThemeIds.themeId, null)
    view.removeOnAttachStateChangeListener(this)
  }
}
