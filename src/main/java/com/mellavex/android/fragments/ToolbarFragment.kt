/*
 * Base fragment that inflates a data-bound layout, or reuses one handed over through preBind, then
 * wires an optional toolbar with the id toolbar to the fragment's menu and navigation callbacks.
 * ProgressView children of the root, and those later added to a coordinator, are styled with
 * customise. updateJob drives onUpdate: it runs once in onActivityCreated when a toolbar exists,
 * and every resume after the first relaunches it after a one-second delay, while onPause cancels
 * it. Keyboard callbacks adjust the root view's bottom padding.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.dimen
import com.briletec.utils.CoroutineUtils
import com.mellavex.android.R
import com.mellavex.android.screens.ViewPoolProvider
import com.mellavex.android.utils.customise
import com.mellavex.android.utils.statusBarHeight
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import moxy.MvpAppCompatFragment
import kotlin.math.max

abstract class ToolbarFragment<T : ViewDataBinding>(private val layoutId: Int) : MvpAppCompatFragment(), KeyboardVisibilityListener {
  /**
   * Null until the first onResume; afterwards it holds either a placeholder Job or the delayed
   * refresh launched on later resumes, and this class never resets it to null.
   */
  var updateJob: Job? = null

  var toolbar: Toolbar? = null
    private set
  /**
   * True once preBind has supplied the binding, which stops onCreateView from inflating a new one.
   */
  private var preBound: Boolean = false

  /**
   * Hook for refreshing content, called from onActivityCreated and from the delayed job started in
   * onResume; empty by default.
   */
  protected open fun onUpdate() {

  }

  /**
   * Set either by preBind or by onCreateView; reading it before either has run throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var binding: T

  val isPreBind get() = this.preBound

  /**
   * Status bar height as a Float, or 0f when the fragment has no activity.
   */
  val statusBarHeight get() = activity?.let { it.statusBarHeight.toFloat() } ?: 0f

  fun findViewCacheProvider(): ViewPoolProvider? {
    // Returns null when the host activity does not implement ViewPoolProvider or the fragment has
    // no activity.
    return activity as? ViewPoolProvider
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Without a toolbar the rest is skipped, including the first onUpdate call.
    val current = toolbar ?: return
    // The toolbar's own menu is filled through the overridable onCreateOptionsMenu; the !! throws
    // if the fragment has no activity.
    onCreateOptionsMenu(current.menu, activity?.menuInflater!!)
    toolbar?.setOnMenuItemClickListener {
      onOptionsItemSelected(it)
    }
    // Navigation clicks are ignored while the activity is finishing or absent.
    toolbar?.setNavigationOnClickListener {
      activity?.takeUnless { it.isFinishing }?.let {
        onNavigationClick()
      }
    }
    // updateJob is still null only before the first onResume, so a later re-run of
    // onActivityCreated does not call onUpdate again.
    if (updateJob == null) {
      onUpdate()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // A binding supplied by preBind is reused as is; otherwise the layout is inflated without
    // attaching it to the container.
    if (!preBound) {
      binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    }
    // Stays null when the layout has no view with this id, which turns off the wiring in
    // onActivityCreated.
    toolbar = binding.root.findViewById(R.id.toolbar)
    (binding.root.findViewById<View>(R.id.progress_view) as? ProgressView)?.let {
      it.customise()
    }
    // ProgressViews added to the coordinator after inflation get the same styling through
    // ProgressViewHierarchyListener.
    binding.root.findViewById<CoordinatorLayout>(R.id.coordinator)?.setOnHierarchyChangeListener(ProgressViewHierarchyListener())
    return binding.root
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Reports no item as handled; subclasses override this to consume toolbar menu clicks.
    return false
  }

  protected open fun onNavigationClick() {
    activity?.onBackPressed()
  }

  override fun onHideKeyboard() {
    // Sets the bottom padding to 0 rather than to the value it had before the keyboard opened.
    val current = view ?: return
    current.setPadding(
        current.paddingLeft,
        current.paddingTop,
        current.paddingRight,
        0
    )
  }

  override fun onPause() {
    super.onPause()
    // Cancels the pending delayed refresh but keeps the reference, so the next onResume takes the
    // relaunch branch.
    updateJob?.cancel()
  }

  override fun onResume() {
    super.onResume()
    // The first resume only stores an empty Job as a marker; later resumes cancel any pending run
    // and schedule onUpdate after 1000 ms through CoroutineUtils.launchUI with lifecycleScope.
    if (updateJob == null) {
      updateJob = Job()
    } else {
      updateJob?.cancel()
      updateJob = CoroutineUtils.launchUI(lifecycleScope) {
        delay(1000)
        onUpdate()
      }
    }
  }

  override fun onShowKeyboard(height: Int) {
    // Example: a bottom padding of 200 px and a navigation height of 56 px give 144; a padding of
    // 30 px would go negative and is clamped to 0.
    val current = view ?: return
    current.setPadding(
        current.paddingLeft,
        current.paddingTop,
        current.paddingRight,
        max(0, current.paddingBottom - dimen(R.dimen.bottom_navigation_height).toInt())
    )
  }

  /**
   * Styles each ProgressView added to the observed group; removals need no handling.
   */
  internal class ProgressViewHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
      (child as? ProgressView)?.customise()
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
  }

  /**
   * Must be called before onCreateView so the supplied binding is used instead of inflating
   * layoutId.
   */
  fun preBind(binding: ViewDataBinding) {
    this.binding = binding as T
    this.preBound = true
  }
}
