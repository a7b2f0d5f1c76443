package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with one action button and a bindable flight variant. Subclasses decide how
 * setVariant pushes the variant into the views.
 */
public abstract class AviaVariantBinding5 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    // variables
    @Bindable
    protected com.mellavex.android.model.flights.AviaVariant mVariant;

    protected AviaVariantBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    /**
     * getVariant only reads mVariant, so it returns whatever an implementation stores there. Null
     * is allowed.
     */
    public abstract void setVariant(@Nullable com.mellavex.android.model.flights.AviaVariant variant);

    @Nullable
    public com.mellavex.android.model.flights.AviaVariant getVariant() {
        return mVariant;
    }
}
