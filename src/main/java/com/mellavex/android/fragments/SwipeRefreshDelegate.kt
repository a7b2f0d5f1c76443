/*
 * Adapts a no-argument lambda into a SwipeRefreshLayout refresh listener that runs it on each
 * refresh.
 */
package com.mellavex.android.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshDelegate(
    private val callback: () -> Unit
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
