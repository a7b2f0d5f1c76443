package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-state binding for tickets: icon, title, message and action button in a ConstraintLayout,
 * with a bindable EmptyTicketsModel.
 */
public abstract class EmptyTicketsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    // variables
    @Bindable
    protected com.mellavex.android.model.flights.EmptyTicketsModel mEmptyTickets;

    /**
     * titleText and messageText share a type, so their argument order must match the field order.
     */
    protected EmptyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton actionButton,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.appcompat.widget.AppCompatImageView iconImage,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    /**
     * getEmptyTickets returns mEmptyTickets directly and may return null.
     */
    public abstract void setEmptyTickets(@Nullable com.mellavex.android.model.flights.EmptyTicketsModel emptyTickets);

    @Nullable
    public com.mellavex.android.model.flights.EmptyTicketsModel getEmptyTickets() {
        return mEmptyTickets;
    }
}
