/*
 * Abstract binding that carries one bindable String and declares no view fields. setValue is left
 * to a subclass, and getValue returns the stored string, which is null until something assigns it.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    @Bindable
    protected String mValue;

    protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the value and refreshing any views that show it happen in the subclass.
     */
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
