/*
 * Creating an instance registers it with the RecyclerView. During scrolling it records the adapter
 * position and geometry of an anchor child. The anchor is the last attached child when exactly one
 * of reverseLayout and stackFromEnd is set, and the first child otherwise. saveScroll later
 * scrolls back to that position using an offset derived from the recorded geometry.
 */
package com.mellavex.android.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.OnScrollListener] that remembers the list's anchor item so [saveScroll] can restore it,
 * and reports vertical scrolling to [onBottomReached] until [stopObserving] is set.
 */
class BottomReachedScrollListener(
    private val recyclerView: RecyclerView,
    private val onBottomReached: ((Boolean) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    companion object

    /**
     * Construction fails unless the list already has a LinearLayoutManager.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    /**
     * Starts equal to RecyclerView.NO_POSITION, so saveScroll does nothing until a scroll has
     * recorded an anchor.
     */
    private var lastPosition = -1

    private var anchorHeight = 0
    private var anchorOffset = 0
    var stopObserving: Boolean = false

    init {
        recyclerView.addOnScrollListener(this)
    }

    private val anchor: Int get() = if (needToCatchBottom) layoutManager.childCount - 1 else 0

    /**
     * For bottom-anchored lists this is the gap from the anchor's bottom to the list's bottom. For
     * example, list height 1000 with anchor top 850 and anchor height 100 gives 50.
     */
    private val computeOffset: Int
        get() = if (!needToCatchBottom) anchorOffset
        else recyclerView.height - (anchorHeight + anchorOffset)

    private val needToCatchBottom: Boolean
        get() = layoutManager.reverseLayout xor layoutManager.stackFromEnd

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Idle callbacks are ignored once a position is known, but the first idle callback after
        // layout can still record the anchor.
        if (layoutManager.childCount == 0 ||
            (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != RecyclerView.NO_POSITION)
        ) return
        if (dy != 0 && !stopObserving) onBottomReached?.invoke(true)
        val anchorView = layoutManager.getChildAt(anchor) ?: return
        recyclerView.getChildViewHolder(anchorView)?.let {
            // Views being removed have no adapter position; in that case the previous anchor
            // values are kept.
            if (it.adapterPosition != RecyclerView.NO_POSITION) {
                lastPosition = it.adapterPosition
                anchorOffset = anchorView.top
                anchorHeight = anchorView.height
            }
        }
    }

    fun saveScroll() {
        if (layoutManager.childCount > 0 && lastPosition != RecyclerView.NO_POSITION) {
            layoutManager.scrollToPositionWithOffset(lastPosition, computeOffset)
        }
    }

}
