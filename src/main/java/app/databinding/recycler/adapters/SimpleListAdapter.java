package app.databinding.recycler.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.ui.adapter.ItemHolder;

/**
 * {@link ListAdapter} whose holders are {@link ItemHolder}s updated with their item.
 */
public abstract class SimpleListAdapter<T> extends ListAdapter<T, ItemHolder> {

    public SimpleListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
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
