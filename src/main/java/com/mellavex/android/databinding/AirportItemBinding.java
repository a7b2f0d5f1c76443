/*
 * Base binding for an airport row. It keeps the code and name text views and an airport model that
 * subclasses fill through setModel. The views are fixed at construction, while the model can
 * change later.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AirportModel;

public abstract class AirportItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView nameText;
    // variables
    @Bindable
    protected AirportModel airport;

    protected AirportItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView codeText
        , AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = codeText;
        this.nameText = nameText;
    }
    //getters && setters
    public abstract void setModel(@Nullable AirportModel airport);
    /**
     * Returns the airport last stored by the subclass's setModel, or null before any has been set.
     */
    public @Nullable AirportModel getModel() {
        return airport;
    }
}
