package com.mellavex.android.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.get

/**
 * @property spacingRes Dimension res id of the spacing above the first item
 */
class TopSpacingDecoration(
    @DimenRes private val spacingRes: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Adds the top spacing only to the item at adapter position 0
     * @see RecyclerView.ItemDecoration.getItemOffsets
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Clears any offsets already in the rect, so every item except position 0 gets none.
        outRect.setEmpty()

        val holder = parent[view] ?: return
        parent.adapter ?: return

        // NO_POSITION (-1), seen while an item is removed or rebound, falls to else and gets no
        // spacing.
        outRect.top = when (holder.adapterPosition) {
            0 -> dimen(spacingRes).toInt()
            else -> 0
        }
    }
}
