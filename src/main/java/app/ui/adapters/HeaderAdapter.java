package app.ui.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ItemHolder;

/**
 * {@link ListAdapter} with an optional header before the items (view type -1)
 * and an optional footer after them (view type -2); both go into the submitted list.
 */
public abstract class HeaderAdapter extends ListAdapter<Object, ItemHolder> {

    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    private Object header;
    private Object footer;

    public HeaderAdapter(@NonNull DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public void submitList(List<?> list, Object header, Object footer) {
        final List<Object> all = new ArrayList<>();
        if (header != null) {
            all.add(header);
        }
        if (list != null) {
            all.addAll(list);
        }
        if (footer != null) {
            all.add(footer);
        }
        submitList(all, () -> {
            this.header = header;
            this.footer = footer;
        });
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
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.update(getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            holder.update(getItem(position));
        } else {
            holder.update(getItem(position), payloads);
        }
    }
}
