/*
 * Implementers expose one RecyclerView.RecycledViewPool through a read-only property.
 */
package com.mellavex.android.screens

import androidx.recyclerview.widget.RecyclerView

interface ViewPoolProvider {
    val viewPool: RecyclerView.RecycledViewPool
}
