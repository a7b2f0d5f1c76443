/*
 * Adds spacing after the final adapter item of a list using LinearLayoutManager or a subclass,
 * leaving every other item with zero offsets.
 */
package com.mellavex.android.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.get

class LastItemSpacingDecoration(
    @DimenRes private val spacingRes: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first so each early return below leaves no offset.
        outRect.setEmpty()
        val holder = parent.get(view) ?: return
        val adapter = parent.adapter ?: return
        val layoutManager = parent.layoutManager as? LinearLayoutManager
                ?: throw IllegalStateException("Supports only LinearLayoutManager")
        val space = if (holder.adapterPosition == adapter.itemCount - 1) dimen(spacingRes).toInt() else 0
        // With reverseLayout the last item sits at the visual start, so the gap goes on its top
        // edge instead of its bottom.
        if (layoutManager.reverseLayout) {
            outRect.top = space
        } else {
            outRect.bottom = space
        }
    }
}
