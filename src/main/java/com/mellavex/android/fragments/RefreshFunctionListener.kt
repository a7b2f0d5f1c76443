/*
 * Turns a no-argument function into a SwipeRefreshLayout refresh listener, run on each
 * pull-to-refresh gesture.
 */
package com.mellavex.android.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshFunctionListener(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
