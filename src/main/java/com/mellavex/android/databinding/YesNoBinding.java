/*
 * Exposes a yes button, a no button and one bindable HelperYesNoModel held in mYesNoModel.
 * setModel is left to a subclass, and getModel returns the field directly, so an implementation
 * must store its argument there.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.helper.HelperYesNoModel;

public abstract class YesNoBinding extends ViewDataBinding {

    @Bindable
    protected HelperYesNoModel mYesNoModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton noButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton yesButton;
    /**
     * noButton comes before yesButton in the argument list, and both have the same type, so
     * swapping them compiles.
     */
    protected YesNoBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.appcompat.widget.AppCompatButton noButton
                , androidx.appcompat.widget.AppCompatButton yesButton
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
    }
    public abstract void setModel(@Nullable com.mellavex.android.model.helper.HelperYesNoModel model);

    @Nullable
    public com.mellavex.android.model.helper.HelperYesNoModel getModel() {
        return mYesNoModel;
    }
}
