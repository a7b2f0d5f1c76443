/*
 * Wraps a RecyclerView item view and remembers the last item bound to it through update. Both
 * update overloads store the item and reject null arguments. The empty onAttach and onDetach hooks
 * are there for subclasses to override.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ItemHolder extends RecyclerView.ViewHolder {

    private Object item;

    /**
     * Inflates the layout first and then passes the resulting view to the view-taking constructor.
     */
    public ItemHolder(int resId, ViewGroup parent) {
        this(ItemHolder.inflate(resId, parent));
    }

    // Inflates the item layout without attaching it to the parent.
    private static View inflate(int resId, ViewGroup parent) {
        // Throws when parent is null, before its context is read.
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        return LayoutInflater
                .from(parent.getContext())
                .inflate(resId, parent, false);
    }

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public final Context getContext() {
        final var itemView = this.itemView;

        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

        return itemView.getContext();
    }

    /**
     * Returns null until update has been called at least once.
     */
    public final Object getItem() {
        return this.item;
    }

    public void update(Object item) {
        Intrinsics.checkParameterIsNotNull(item, "item");

        this.item = item;
    }

    /**
     * Payloads are only null-checked; the item is stored just as in the one-argument overload.
     */
    public void update(Object item, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        this.item = item;
    }

    public void onAttach() {

    }

    public void onDetach() {

    }

}
