/*
 * Wraps a data-binding object in a list item holder. It either takes a binding the caller already
 * created or inflates one from a layout resource. The binding is then exposed through getBinding()
 * so the item's data can be bound to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder<T extends ViewDataBinding> extends ItemHolder {

    private final T binding;

    // Bit 4 of mask means no binding was given: it is inflated from layoutId instead
    public BindingViewHolder(ViewGroup parent, int layoutId, ViewDataBinding binding, int mask, DefaultConstructorMarker marker) {
        // When inflating, attachToParent is false, so the view is not added to the parent here;
        // the parent only lends its context and layout params.
        this(parent, layoutId, (T) ((mask & 4) != 0 ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false) : binding));
    }

    public BindingViewHolder(ViewGroup parent, int layoutId) {
        this(parent, layoutId, null, 4, null);
    }

    public BindingViewHolder(ViewGroup parent, int layoutId, T binding) {
        // Java requires the super call to come first, so the root view goes to ItemHolder before
        // the null checks below run.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final T getBinding() {
        return binding;
    }
}
