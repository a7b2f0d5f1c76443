package app.ui.list.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ui.adapter.ItemHolder;

/**
 * Adapter over a list of items that animates the changes when a new list is given to {@link #animateTo(List)}.
 * Items that {@link #sameItems(Object, Object)} matches are kept and get its payloads as change notifications.
 */
public abstract class AnimatedListAdapter<T> extends RecyclerView.Adapter<ItemHolder> {

    private List<T> items;
    private OnScrollToLastItemListener onScrollToLastItem;

    // Told when the last item is bound, so that the next page can be asked for
    public interface OnScrollToLastItemListener {
        void onScrollToLastItem(RecyclerView.ViewHolder holder);
    }

    public AnimatedListAdapter(Context context, List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public void setOnScrollToLastItem(OnScrollToLastItemListener listener) {
        this.onScrollToLastItem = listener;
    }

    public List<T> getItems() {
        return this.items;
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    // Adapter position of the item at the given index of the list
    public int toNotifyPosition(int index) {
        return index;
    }

    // Index in the list of the item at the given adapter position
    public int toItemsPosition(int position) {
        return position;
    }

    /**
     * Payloads for an item kept in the new list, or null when the two are different items.
     * An empty list means the item is unchanged.
     */
    public List<?> sameItems(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem) ? Collections.emptyList() : null;
    }

    public void animateTo(List<? extends T> list) {
        final List<T> oldItems = this.items;
        final List<T> newItems = new ArrayList<>(list);
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return sameItems(oldItems.get(oldItemPosition), newItems.get(newItemPosition)) != null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                List<?> payloads = sameItems(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
                return payloads == null || payloads.isEmpty();
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return sameItems(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }
        });
        this.items = newItems;
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(toNotifyPosition(position), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(toNotifyPosition(position), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(toNotifyPosition(fromPosition), toNotifyPosition(toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // Each payload of the list is given on its own, so holders find it in their payloads
                if (payload instanceof List) {
                    for (Object action : (List<?>) payload) {
                        notifyItemRangeChanged(toNotifyPosition(position), count, action);
                    }
                } else {
                    notifyItemRangeChanged(toNotifyPosition(position), count, payload);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // The item bound at the given adapter position
    protected Object getBoundItem(int position) {
        return getItem(toItemsPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.update(getBoundItem(position));
        if (onScrollToLastItem != null && position == getItemCount() - 1) {
            onScrollToLastItem.onScrollToLastItem(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.update(getBoundItem(position), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }
}
