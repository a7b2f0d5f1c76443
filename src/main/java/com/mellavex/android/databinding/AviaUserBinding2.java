/*
 * Pairs three label views with a bindable AviaUserModel. Subclasses implement setUser to store the
 * model and refresh the labels, and getUser returns whatever was last stored.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaUserModel;

public abstract class AviaUserBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @Bindable
    protected AviaUserModel user;

    protected AviaUserBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView firstLabel,
            AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Abstract, so each concrete binding decides how storing a user, including null, updates the
     * three labels.
     */
    public abstract void setUser(@Nullable AviaUserModel user);

    @Nullable
    public AviaUserModel getUser() {
        return user;
    }
}
