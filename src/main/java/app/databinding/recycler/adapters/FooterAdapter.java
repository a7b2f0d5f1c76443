package app.databinding.recycler.adapters;

import android.content.Context;

import java.util.List;

import app.ui.list.adapters.AnimatedListAdapter;

/**
 * {@link AnimatedListAdapter} with an optional header before the items (view type -1)
 * and an optional footer after them (view type -2).
 */
public abstract class FooterAdapter<T, H, F> extends AnimatedListAdapter<T> {

    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    private H header;
    private F footer;

    public FooterAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public H getHeader() {
        return this.header;
    }

    public void setHeader(H header) {
        final H old = this.header;
        this.header = header;
        if (old == null && header != null) {
            notifyItemInserted(0);
        } else if (old != null && header == null) {
            notifyItemRemoved(0);
        } else if (header != null) {
            notifyItemChanged(0);
        }
    }

    public F getFooter() {
        return this.footer;
    }

    public void setFooter(F footer) {
        final F old = this.footer;
        this.footer = footer;
        final int position = toNotifyPosition(getItems().size());
        if (old == null && footer != null) {
            notifyItemInserted(position);
        } else if (old != null && footer == null) {
            notifyItemRemoved(position);
        } else if (footer != null) {
            notifyItemChanged(position);
        }
    }

    public void notifyHeaderChanged(Object payload) {
        if (this.header != null) {
            notifyItemChanged(0, payload);
        }
    }

    @Override
    public int toNotifyPosition(int index) {
        return this.header != null ? index + 1 : index;
    }

    @Override
    public int toItemsPosition(int position) {
        return this.header != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        return getItems().size() + (this.header != null ? 1 : 0) + (this.footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (this.header != null && position == 0) {
            return TYPE_HEADER;
        }
        if (this.footer != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    protected Object getBoundItem(int position) {
        if (this.header != null && position == 0) {
            return this.header;
        }
        if (this.footer != null && position == getItemCount() - 1) {
            return this.footer;
        }
        return super.getBoundItem(position);
    }
}
