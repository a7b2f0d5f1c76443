/*
 * Runs the given lambda whenever SwipeRefreshLayout reports a refresh, adapting it to
 * OnRefreshListener.
 */
package com.mellavex.android.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshRelay(
    private val callback: () -> Unit
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
