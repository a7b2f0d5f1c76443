/*
 * Shows an empty-state view in a RecyclerView by drawing it on the list's canvas rather than
 * adding it as a child. onDraw stores the list and returns early if the adapter holds data items
 * beyond a header and footer. When the container is unsized, or the list size or header and footer
 * visibility changed, it measures and lays out the container, then translates the canvas to place
 * it by gravity in the gap between the visible header and footer. getItemOffsets pushes the footer
 * item past the placeholder, using the container size from the last layout. Header and footer are
 * only detected after the first draw has stored the list.
 */
package app.ui.decor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.recycler.adapters.FooterAdapter;
import app.ui.adapters.HeaderAdapter;

/**
 * Draws a placeholder view over the list while the adapter holds no items
 * besides its header and footer.
 * Item view type -1 marks a header item, -2 a footer item.
 */
public class PlaceholderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Always a ViewGroup. It is never attached to a window, so it is measured, laid out and drawn
     * by hand in onDraw.
     */
    private final View container;

    /**
     * Boxed and null until the first remeasure, so the first Objects.equals comparison in onDraw
     * differs and forces a measure.
     */
    private Boolean headerShown;

    private Boolean footerShown;

    /**
     * Optional text view inside the container; while null, the text and drawable setters only
     * invalidate the list.
     */
    private TextView label;

    public PlaceholderDecoration(@NonNull Context context,
                          @LayoutRes int layout,
                          @IdRes @Nullable Integer textViewId,
                          @StringRes @Nullable Integer text,
                          @DrawableRes @Nullable Integer drawable,
                          @Nullable Integer gravity) {
        // Inflating with a throwaway FrameLayout as parent but not attaching gives the root layout
        // params from its XML, which the measuring code reads.
        this(LayoutInflater
                .from(context)
                .inflate(layout, new FrameLayout(context), false));
        // The text view is looked up first because text and drawable are applied through it.
        if (textViewId != null) {
            textView(textViewId);
        }
        if (text != null) {
            text(text);
        }
        if (drawable != null) {
            drawable(drawable);
        }
        if (gravity != null) {
            // Replaces the CENTER default set by the delegated constructor.
            this.gravity = gravity;
        }
    }

    public PlaceholderDecoration(@NonNull View view) {
        super();
        // A ViewGroup passed in is used directly, so it must already carry layout params, since
        // measuring and offsets read them.
        ViewGroup group = (!(view instanceof ViewGroup)) ? null : (ViewGroup) view;
        if (group == null) {
            FrameLayout frameLayout = new FrameLayout(view.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A plain view is wrapped so the container is always a group with WRAP_CONTENT params.
            frameLayout.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            group = frameLayout;
        }
        this.container = group;
        this.gravity = Gravity.CENTER;
    }

    @NonNull
    public final View getView() {
        return this.container;
    }

    public final CharSequence getText() {
        return this.label != null ? this.label.getText() : null;
    }

    /**
     * Gravity flags; the horizontal and vertical parts are masked out separately by the dx and dy
     * calculations.
     */
    private int gravity;

    public final void text(@StringRes int text) {
        setText(this.container.getContext().getString(text));
    }

    public final void drawable(@DrawableRes int res) {
        setDrawable(ContextCompat.getDrawable(this.container.getContext(), res));
    }

    public final Drawable getDrawable() {
        // Index 1 is the top compound drawable, the slot setDrawable fills.
        return (this.label != null && this.label.getCompoundDrawables() != null) ? this.label.getCompoundDrawables()[1] : null;
    }

    public final void setText(CharSequence text) {
        if (this.label != null) {
            this.label.setText(text);
        }
        if (this.recyclerView != null) {
            // Asks the list to redraw so onDraw paints the container again with the new text.
            this.recyclerView.invalidateItemDecorations();
        }
    }

    public final void setDrawable(Drawable drawable) {
        if (this.label != null) {
            this.label.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        if (this.recyclerView != null) {
            this.recyclerView.invalidateItemDecorations();
        }
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final void textView(@IdRes int res) {
        // Leaves the label null if the id is not found in the container.
        this.label = this.container.findViewById(res);
    }

    public final void setGravity(int gravity) {
        // No invalidation here; the new gravity applies on the next draw.
        this.gravity = gravity;
    }

    /**
     * Set on each onDraw; while it is null, the position helpers return 0 and header and footer
     * are not detected.
     */
    private RecyclerView recyclerView;

    /**
     * Parent size at the previous draw; a change forces the container to be measured again.
     */
    private int lastParentHeight;

    private int lastParentWidth;

    /**
     * WRAP_CONTENT allows up to the given size, MATCH_PARENT takes it exactly, and a fixed pixel
     * size is used as given. For example, size 1080 with params 200 gives EXACTLY 200.
     */
    private int buildMeasureSpec(int size, int layoutParamsSize) {
        switch (layoutParamsSize) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            default:
                return View.MeasureSpec.makeMeasureSpec(layoutParamsSize, View.MeasureSpec.EXACTLY);
        }
    }

    /**
     * Measures the footer against the list size minus its padding, so setFooterOffsets can read a
     * measured size before the item is laid out. Despite their names, the first two locals hold
     * pixel sizes, not specs.
     */
    private void calculateFooterSize(@NonNull View child, @NonNull RecyclerView parent) {
        int oldWidthSpec = parent.getWidth();
        int oldHeightSpec = parent.getHeight();

        // A MATCH_PARENT dimension is measured exactly to the list size; any other is left
        // unspecified for getChildMeasureSpec to resolve.
        int newWidthSpec = View.MeasureSpec.makeMeasureSpec(
                oldWidthSpec,
                child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);

        int newHeightSpec = View.MeasureSpec.makeMeasureSpec(
                oldHeightSpec,
                child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(
                newWidthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                child.getLayoutParams().width);

        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                newHeightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                child.getLayoutParams().height);

        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Gives the x offset of the container in a horizontal list. With MATCH_PARENT width it starts
     * just after the visible header. Under the mask, START and END lose their relative bit and act
     * as LEFT and RIGHT, whatever the layout direction.
     */
    @SuppressLint("RtlHardcoded")
    private int calculateDxHorizontalScroll() {
        if (this.container.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT)
            return (this.recyclerView != null) ? getHeader(this.recyclerView) != null ? getHeader(this.recyclerView).getRight() : 0 : 0;
        switch (this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.CENTER:
                // Centres in the gap between header and footer. For example, with width 1000,
                // container 200, header right edge 100 and footer left edge 900: 400 + 50 - 50 =
                // 400, whose midpoint 500 is the gap's midpoint.
                return (this.recyclerView != null) ? ((this.recyclerView.getWidth() / 2 - this.container.getMeasuredWidth() / 2) + (getHeader(this.recyclerView) != null ? getHeader(this.recyclerView).getRight() : 0) / 2) - ((getFooter(this.recyclerView) != null) ? this.recyclerView.getWidth() - getFooter(this.recyclerView).getLeft() : 0) / 2 : 0;
            case Gravity.RIGHT:
            case Gravity.END:
                // Aligns the container's right edge to the footer's left edge, or to the list's
                // right edge when no footer is visible.
                return (this.recyclerView != null) ? ((getFooter(this.recyclerView) != null) ? getFooter(this.recyclerView).getLeft() : this.recyclerView.getWidth()) - this.container.getMeasuredWidth() : 0;
            default:
                return (this.recyclerView != null) ?
                        (getHeader(this.recyclerView) != null ?
                                getHeader(this.recyclerView).getRight() : 0) : 0;
        }
    }

    /**
     * Gives the x offset in a vertical list; header and footer stack vertically there, so they do
     * not shift it.
     */
    @SuppressLint("RtlHardcoded")
    private int calculateDxVerticalScroll() {
        if (this.container.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT)
            return 0;
        switch (this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.CENTER:
                return (this.recyclerView != null) ? this.recyclerView.getWidth() / 2 - this.container.getMeasuredWidth() / 2 : 0;
            case Gravity.RIGHT:
            case Gravity.END:
                return (this.recyclerView != null) ? this.recyclerView.getWidth() - this.container.getMeasuredWidth() : 0;
            default:
                return 0;
        }
    }

    /**
     * Gives the y offset in a horizontal list, where header and footer sit beside the container
     * and do not shift it.
     */
    private int calculateDyHorizontalScroll() {
        if (this.container.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT)
            return 0;
        switch (this.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                return (this.recyclerView != null) ? this.recyclerView.getHeight() / 2 - this.container.getMeasuredHeight() / 2 : 0;
            case Gravity.BOTTOM:
                return (this.recyclerView != null) ? this.recyclerView.getHeight() - this.container.getMeasuredHeight() : 0;
            default:
                return 0;
        }
    }

    /**
     * Mirrors calculateDxHorizontalScroll along the vertical axis. For example, with BOTTOM
     * gravity, footer top 1500 and container height 300, the result is 1200.
     */
    private int calculateDyVerticalScroll() {
        if (this.container.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT)
            return (this.recyclerView != null) ? getHeader(this.recyclerView) != null ? getHeader(this.recyclerView).getBottom() : 0 : 0;
        switch (this.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                return (this.recyclerView != null) ? ((this.recyclerView.getHeight() / 2 - this.container.getMeasuredHeight() / 2) + (getHeader(this.recyclerView) != null ? getHeader(this.recyclerView).getBottom() : 0) / 2) - ((getFooter(this.recyclerView) != null) ? this.recyclerView.getHeight() - getFooter(this.recyclerView).getTop() : 0) / 2 : 0;
            case Gravity.BOTTOM:
                return (this.recyclerView != null) ? ((getFooter(this.recyclerView) != null) ? getFooter(this.recyclerView).getTop() : this.recyclerView.getHeight()) - this.container.getMeasuredHeight() : 0;
            default:
                return (this.recyclerView != null) ?
                        (getHeader(this.recyclerView) != null ?
                                getHeader(this.recyclerView).getBottom() : 0) : 0;
        }
    }

    /**
     * Counts as horizontal when a linear or grid manager is horizontal, or when the list has its
     * horizontal scrollbar enabled, even if its manager scrolls vertically.
     */
    private boolean getHasHorizontalScroll(@NonNull RecyclerView parent) {
        LinearLayoutManager linear;
        linear = (!(parent.getLayoutManager() instanceof LinearLayoutManager)) ? null : (LinearLayoutManager) parent.getLayoutManager();
        if (linear != null && linear.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return true;
        }
        GridLayoutManager grid;
        grid = (!(parent.getLayoutManager() instanceof GridLayoutManager)) ? null : (GridLayoutManager) parent.getLayoutManager();
        return ((grid != null && grid.getOrientation() == LinearLayoutManager.HORIZONTAL) || parent.isHorizontalScrollBarEnabled());
    }

    /**
     * True only for one of the two header-aware adapter types, with items and at least one child
     * bound, whose item 0 has a header view type.
     */
    private boolean getHasHeader(@Nullable RecyclerView parent) {
        if ((parent == null) || (parent.getChildCount() == 0)) {
            return false;
        }
        if (parent.getAdapter() == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = Objects.requireNonNull(parent.getAdapter()).getItemCount() > 0 ? parent.getAdapter() : null;
        if (adapter == null) {
            return false;
        }
        if ((!(adapter instanceof FooterAdapter)) &&
                (!(adapter instanceof HeaderAdapter))) {
            return false;
        }
        return adapter.getItemViewType(0) == FooterAdapter.TYPE_HEADER ||
                adapter.getItemViewType(0) == HeaderAdapter.TYPE_HEADER;
    }

    /**
     * Same checks as getHasHeader, applied to the last adapter position and the footer types.
     */
    private boolean getHasFooter(@Nullable RecyclerView parent) {
        if ((parent == null) || (parent.getChildCount() == 0)) {
            return false;
        }
        if (parent.getAdapter() == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = Objects.requireNonNull(parent.getAdapter()).getItemCount() > 0 ? parent.getAdapter() : null;
        if (adapter == null) {
            return false;
        }
        int position = adapter.getItemCount() - 1;
        if ((!(adapter instanceof FooterAdapter)) &&
                (!(adapter instanceof HeaderAdapter))) {
            return false;
        }
        return adapter.getItemViewType(position) == FooterAdapter.TYPE_FOOTER ||
                adapter.getItemViewType(position) == HeaderAdapter.TYPE_FOOTER;
    }

    /**
     * Returns the footer's item view only if it is bound to a child and at least partly visible;
     * otherwise returns null. Unlike getHasFooter, it checks only the view type, not the adapter
     * class.
     */
    private View getFooter(@Nullable RecyclerView parent) {
        if ((parent == null) || (parent.getChildCount() == 0)) {
            return null;
        }
        if (parent.getAdapter() == null) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = Objects.requireNonNull(parent.getAdapter()).getItemCount() > 0 ? parent.getAdapter() : null;
        if (adapter == null) {
            return null;
        }
        int position = adapter.getItemCount() - 1;
        if ((adapter.getItemViewType(position) != FooterAdapter.TYPE_FOOTER) &&
                (adapter.getItemViewType(position) != HeaderAdapter.TYPE_FOOTER)) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(position);
        View view = (viewHolder != null) ? viewHolder.itemView : null;
        if (view == null) {
            return null;
        }
        Rect visibilityRect = new Rect();
        // getLocalVisibleRect is false when the view is fully clipped off-screen.
        boolean isVisible = view.getLocalVisibleRect(visibilityRect);
        return isVisible ? view : null;
    }

    /**
     * Same as getFooter, applied to position 0 and the header types.
     */
    private View getHeader(@Nullable RecyclerView parent) {
        if ((parent == null) || (parent.getChildCount() == 0)) {
            return null;
        }
        if (parent.getAdapter() == null) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = Objects.requireNonNull(parent.getAdapter()).getItemCount() > 0 ? parent.getAdapter() : null;
        if (adapter == null) {
            return null;
        }
        int position = 0;
        if ((adapter.getItemViewType(position) != FooterAdapter.TYPE_HEADER) &&
                (adapter.getItemViewType(position) != HeaderAdapter.TYPE_HEADER)) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(position);
        View view = (viewHolder != null) ? viewHolder.itemView : null;
        if (view == null) {
            return null;
        }
        Rect visibilityRect = new Rect();
        boolean isVisible = view.getLocalVisibleRect(visibilityRect);
        return isVisible ? view : null;
    }

    /**
     * Discounts header and footer from the item count. For example, header, footer and 2 items
     * give 4 > 2, so the list is not empty, while header and footer alone give 2 and show the
     * placeholder. It reads the stored list, not the parent passed to getItemOffsets.
     */
    private boolean isNotEmpty(RecyclerView.Adapter<?> adapter) {
        return (getHasHeader(this.recyclerView) && getHasFooter(this.recyclerView) && adapter.getItemCount() > 2)
                || (getHasHeader(this.recyclerView) && !getHasFooter(this.recyclerView) && adapter.getItemCount() > 1)
                || (getHasFooter(this.recyclerView) && !getHasHeader(this.recyclerView) && adapter.getItemCount() > 1)
                || (!getHasHeader(this.recyclerView) && !getHasFooter(this.recyclerView) && adapter.getItemCount() > 0);
    }

    /**
     * Offsets the footer's leading edge along the scroll axis. If the container is not
     * MATCH_PARENT and the container plus header fits in the room left beside the footer, the
     * offset is the container size; otherwise the whole room is used. For example, in a vertical
     * list of height 1000 with footer 100 and header 150, the room is 750: a 300 container gives a
     * top offset of 300, and a 700 container gives 750.
     */
    private void setFooterOffsets(@NonNull Rect outRect, @NonNull RecyclerView parent, @NonNull View child) {
        int containerSize = getHasHorizontalScroll(parent) ? this.container.getLayoutParams().width : this.container.getLayoutParams().height;
        // Container sizes come from the last layout in onDraw, so they are 0 before the first
        // draw.
        int viewPort = getHasHorizontalScroll(parent) ? this.container.getWidth() + (this.getHeader(parent) != null ? this.getHeader(parent).getWidth() : 0) : this.container.getHeight() + (this.getHeader(parent) != null ? this.getHeader(parent).getHeight() : 0);
        int space = getHasHorizontalScroll(parent) ? (parent.getWidth() - child.getMeasuredWidth()) - (this.getHeader(parent) != null ? this.getHeader(parent).getWidth() : 0) : (parent.getHeight() - child.getMeasuredHeight()) - (this.getHeader(parent) != null ? this.getHeader(parent).getHeight() : 0);
        if ((containerSize != ViewGroup.LayoutParams.MATCH_PARENT) && (viewPort <= space)) {
            outRect.set(
                    getHasHorizontalScroll(parent) ? this.container.getWidth() : 0,
                    getHasHorizontalScroll(parent) ? 0 : this.container.getHeight(),
                    0,
                    0);
            return;
        }
        outRect.set(
                getHasHorizontalScroll(parent) ? space : 0,
                getHasHorizontalScroll(parent) ? 0 : space,
                0,
                0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Once data items exist, every item's offsets are cleared to zero.
        if ((parent.getAdapter() != null) && isNotEmpty(Objects.requireNonNull(parent.getAdapter()))) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        final boolean isFooter =
                (holder.getItemViewType() == FooterAdapter.TYPE_FOOTER) ||
                        (holder.getItemViewType() == HeaderAdapter.TYPE_FOOTER);
        final boolean isHeader =
                (holder.getItemViewType() == FooterAdapter.TYPE_HEADER) ||
                        (holder.getItemViewType() == HeaderAdapter.TYPE_HEADER);

        if (isFooter) {
            // The footer is measured first because setFooterOffsets reads its measured size, which
            // may not be set yet when offsets are queried.
            calculateFooterSize(view, parent);
            setFooterOffsets(outRect, parent, view);
        }

        if (isHeader)
            outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Stored before any early return so isNotEmpty, the header and footer lookups and the
        // position helpers all see the current list.
        this.recyclerView = parent;

        if (parent.getAdapter() == null)
            return;

        if (this.isNotEmpty(Objects.requireNonNull(parent.getAdapter())))
            return;

        final boolean headerShown =
                this.getHeader(parent) != null;
        final boolean footerShown =
                this.getFooter(parent) != null;

        // Remeasures only when the container has never been laid out, the list was resized, or
        // header or footer visibility changed.
        if ((this.container.getHeight() == 0 && this.container.getWidth() == 0) ||
                (parent.getWidth() != this.lastParentWidth) ||
                (parent.getHeight() != this.lastParentHeight) ||
                !Objects.equals(headerShown, this.headerShown) ||
                !Objects.equals(footerShown, this.footerShown)) {

            this.headerShown = this.getHeader(parent) != null;
            this.footerShown = this.getFooter(parent) != null;

            // The first pass measures against the canvas size.
            this.container.measure(
                    buildMeasureSpec(c.getWidth(), this.container.getLayoutParams().width),
                    buildMeasureSpec(c.getHeight(), this.container.getLayoutParams().height));

            int lockWidth;
            int lockHeight;

            // A MATCH_PARENT container along the scroll axis is shrunk by the visible header and
            // footer. For example, canvas height 1000, header 150 and footer 100 remeasure it to
            // EXACTLY 750.
            if (getHasHorizontalScroll(parent) && (this.container.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT))
                lockWidth =
                        (this.getHeader(parent) != null ? this.getHeader(parent).getWidth() : 0)
                                +
                                (this.getFooter(parent) != null ? this.getFooter(parent).getWidth() : 0);
            else
                lockWidth = 0;

            if (!getHasHorizontalScroll(parent) && (this.container.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT))
                lockHeight =
                        (this.getHeader(parent) != null ? this.getHeader(parent).getHeight() : 0)
                                +
                                (this.getFooter(parent) != null ? this.getFooter(parent).getHeight() : 0);
            else
                lockHeight = 0;

            if ((lockWidth != 0) || (lockHeight != 0)) {
                this.container.measure(
                        lockWidth > 0 ? View.MeasureSpec.makeMeasureSpec(this.container.getMeasuredWidth() - lockWidth, View.MeasureSpec.EXACTLY) : buildMeasureSpec(c.getWidth(), this.container.getLayoutParams().width),
                        lockHeight > 0 ? View.MeasureSpec.makeMeasureSpec(this.container.getMeasuredHeight() - lockHeight, View.MeasureSpec.EXACTLY) : buildMeasureSpec(c.getHeight(), this.container.getLayoutParams().height));
            }

            // Laid out at the origin; its on-screen position comes from the canvas translation
            // below.
            this.container.layout(
                    0,
                    0,
                    this.container.getMeasuredWidth(),
                    this.container.getMeasuredHeight());

            // Reruns getItemOffsets so the footer offset uses the new container size.
            parent.invalidateItemDecorations();
        }

        // Recorded after the comparison above so the next draw can detect a resize.
        this.lastParentHeight = parent.getHeight();

        this.lastParentWidth = parent.getWidth();

        final int dx = getHasHorizontalScroll(parent)
                ? this.calculateDxHorizontalScroll()
                : this.calculateDxVerticalScroll();
        final int dy = getHasHorizontalScroll(parent)
                ? this.calculateDyHorizontalScroll()
                : this.calculateDyVerticalScroll();

        // Saving and restoring keeps the translation from affecting later drawing on the shared
        // canvas.
        c.save();
        c.translate(dx, dy);
        this.container.draw(c);
        c.restore();
    }

}
