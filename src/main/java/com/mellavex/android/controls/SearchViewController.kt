/*
 * Owns an action-bar SearchView and turns typing into debounced query callbacks.
 * onCreateOptionsMenu must run first: it inflates the search menu, builds the themed SearchView
 * and stores it with its menu item. Until then setQuery does nothing, and onBackPressed only
 * collapses a missing item. A query reaches onDoQuery after 500 ms without further typing, and
 * collapsing the search item delivers null.
 */
package com.mellavex.android.controls

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.briletec.ui.utils.hideKeyboard
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.utils.setOnActionExpandCallback
import com.mellavex.android.utils.setOnQueryTextCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SearchViewController(
    private val activity: Activity,
    private val onDoQuery: (String?) -> Unit) {

    private var searchView: SearchView? = null

    private var searchMenuItem: MenuItem? = null

    private var searchJob: Job? = null
    /**
     * Each change cancels the pending job, so only the last query of a burst within 500 ms reaches
     * onDoQuery. If the activity is not an AppCompatActivity, there is no scope and the query is
     * dropped.
     */
    private fun onSearchChanged(query: String?) {
        searchJob?.cancel()
        // Debounce: the query is only delivered once typing pauses
        searchJob =
            (activity as? AppCompatActivity)?.lifecycleScope?.launchUI {
                delay(500)
                onDoQuery(query)
                searchJob = null
            }
    }

    private fun onSearchClosed() {
        onDoQuery(null)
    }

    /**
     * Returns false while the search is iconified so the caller handles back itself; otherwise it
     * collapses the search item and consumes the press.
     */
    fun onBackPressed(): Boolean{
        if (searchView?.isIconified == true) {
            return false
        }
        searchMenuItem?.collapseActionView()
        return true
    }

    fun onCreateOptionsMenu(menu: Menu){
        activity.menuInflater.inflate(R.menu.search, menu)

        searchView = SearchView(ContextThemeWrapper(activity, R.style.AppTheme_Search))
        // Submitting only hides the keyboard, and each text change is debounced. Returning true
        // marks both events as handled.
        searchView?.setOnQueryTextCallback(
            { activity.hideKeyboard(); true },
            { onSearchChanged(it); true })

        menu.findItem(R.id.action_search)?.also {
            searchMenuItem = it
            it.actionView = searchView
            searchMenuItem?.setOnActionExpandCallback(onCollapse = { onSearchClosed(); true })
        }
    }

    fun setQuery(query: String?, submit: Boolean = false){
        searchView?.setQuery(query, submit)
    }

}
