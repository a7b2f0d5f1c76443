/*
 * Draws thin lines at a RecyclerView's edges to show there is more content off-screen. A line
 * appears at the leading edge once the list has scrolled away from its start, and at the trailing
 * edge until the list reaches its end. The line thickness is worked out as 1dp in pixels on the
 * first draw, and the colour is fixed at construction. Horizontal scrolling is checked first, so a
 * layout manager that can scroll both ways only gets horizontal lines.
 */
package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briletec.ui.utils.UiHelperKt;

import java.util.Objects;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;

    // Defaults to a translucent black (0x25000000).
    public DividerDecoration() {
        this(620756992);
    }

    public DividerDecoration(@ColorInt int dividerColor) {
        super();
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(dividerColor);
    }

    /**
     * Line thickness in pixels; 0 until the first draw with a context.
     */
    private int dividerSize;

    @Override
    public void onDrawOver(@NonNull Canvas c,
                           @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // If dpToPx returns 0, the field stays 0, this is tried again on the next draw, and the
        // early return below skips drawing.
        if (this.dividerSize == 0 && parent.getContext() != null) {
            this.dividerSize = UiHelperKt.dpToPx(1f);
        }

        if (this.dividerSize == 0) {
            return;
        }

        // Throws if the list has no layout manager.
        if (Objects.requireNonNull(parent.getLayoutManager()).canScrollHorizontally()) {
            if (parent.computeHorizontalScrollOffset() > 0)
                c.drawRect(0, parent.getTop(), this.dividerSize, parent.getBottom(), this.dividerPaint);
            // The list is at its end when offset plus extent reaches the range. For example,
            // offset 300, extent 500 and range 800 give 800, so no trailing line is drawn.
            if (parent.computeHorizontalScrollOffset() + parent.computeHorizontalScrollExtent() >= parent.computeHorizontalScrollRange())
                return;
            c.drawRect(parent.getWidth() - this.dividerSize, parent.getTop(), parent.getWidth(), parent.getBottom(), this.dividerPaint);
        } else if (Objects.requireNonNull(parent.getLayoutManager()).canScrollVertically()) {
            if (parent.computeVerticalScrollOffset() > 0)
                c.drawRect(parent.getLeft(), 0, parent.getRight(), this.dividerSize, this.dividerPaint);
            if (parent.computeVerticalScrollOffset() + parent.computeVerticalScrollExtent() >= parent.computeVerticalScrollRange())
                return;
            c.drawRect(parent.getLeft(), parent.getHeight() - this.dividerSize, parent.getRight(), parent.getHeight(), this.dividerPaint);
        }
    }

}
