/*
 * Draws a faint 4dp shadow under the last visible child, or under the lowest visible child whose
 * bound item has exactly the class in type. It scans children upward from the bottom, then applies
 * the ignoreHeader checks before translating the drawable to that child's bottom edge.
 */
package com.mellavex.android.decoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.mellavex.android.R
import kotlin.reflect.KClass

class ShadowDecoration(context: Context,
                       var ignoreHeader: Boolean = true,
                       var type: KClass<*>? = null) : RecyclerView.ItemDecoration() {
    /**
     * Alpha 0.2 * 255 truncates to 51; a missing drawable disables drawing entirely.
     */
    private val shadow = ContextCompat.getDrawable(context, R.drawable.shadow_to_bottom)?.apply {
        alpha = (0.2f * 255).toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        shadow ?: return
        if (parent.childCount == 0) return
        // Find the last child whose item matches the requested type
        var endIndex = parent.childCount - 1
        while (endIndex >= 0) {
            // Stops entirely, rather than skipping, if a child or its BindingViewHolder item
            // cannot be found.
            val child = parent.get(endIndex) ?: return
            val item = (parent.get(child) as? BindingViewHolder<*>)?.item ?: return
            if (type == null || item::class == type)
                break
            endIndex--
        }
        // -1 means no visible child matched type.
        if (endIndex == -1) return
        val lastChild = parent.get(endIndex) ?: return
        val childAdapterPosition = parent.getChildAdapterPosition(lastChild)
        val adapter = parent.adapter ?: return
        // With ignoreHeader, a null type draws only when the chosen child is the adapter's last
        // item, and a child whose view type is -1 is never shadowed.
        if (ignoreHeader && ((type == null && childAdapterPosition != adapter.itemCount - 1) ||
                        adapter.getItemViewType(childAdapterPosition) == -1)) {
            return
        }
        shadow.setBounds(0, 0, parent.width, dpToPx(4f))
        canvas.save()
        canvas.translate(0f, lastChild.bottom.toFloat())
        shadow.draw(canvas)
        canvas.restore()
    }
}
