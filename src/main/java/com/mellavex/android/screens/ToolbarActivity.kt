/*
 * Base activity that applies the app's language list as the locale, inflates a data-binding layout
 * and sets an optional toolbar as the action bar. Touches go through TapKeyboardHider before
 * normal dispatch. A shared companion field tracks the current activity: it is set on create and
 * resume, and on destroy a coroutine clears it only if no other activity has taken it. A later
 * create or resume cancels that pending clear.
 */
package com.mellavex.android.screens

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.briletec.ui.controls.ProgressView
import com.briletec.utils.AppHelper
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.TapKeyboardHider
import com.mellavex.android.utils.customise
import kotlinx.coroutines.Job

abstract class ToolbarActivity<T : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : BaseActivity() {

    lateinit var binding: T
        protected set

    var toolbar: Toolbar? = null
        private set

    /**
     * Check touches
     */
    private val keyboardController by lazy { TapKeyboardHider(this) }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try {
            // An IllegalArgumentException from either step is printed, and the event is reported
            // as unhandled.
            keyboardController.onTouch(event)
            super.dispatchTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The locale is applied to the base context before any resources are used, and again in
     * onCreate and on configuration changes.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppHelper.setLocale(newBase, AppUtils.languageList))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppHelper.setLocale(this, AppUtils.languageList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundJob?.cancel()
        currentActivity = this
        AppHelper.setLocale(this, AppUtils.languageList)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            // The Up arrow shows only when this activity is not the task root.
            supportActionBar?.setDisplayHomeAsUpEnabled(!isTaskRoot)
        }
        binding.root.findViewById<ProgressView>(R.id.progress_view)?.customise()
        // A ProgressView added to the coordinator later gets the same customise call as one found
        // in the layout.
        binding.root.findViewById<CoordinatorLayout>(R.id.coordinator)
            ?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    if (child is ProgressView) {
                        child.customise()
                    }
                }

                override fun onChildViewRemoved(parent: View, child: View) {}
            })
    }

    override fun onResume() {
        super.onResume()
        backgroundJob?.cancel()
        currentActivity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundJob?.cancel()
        // Clearing is deferred and checked by identity, so an activity that became current in the
        // meantime is not wiped.
        backgroundJob = launchUI {
            if (currentActivity === this@ToolbarActivity) {
                currentActivity = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar Up behaves like Back; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object CurrentActivityHolder {
        private var backgroundJob: Job? = null

        var currentActivity: AppCompatActivity? = null
    }
}
