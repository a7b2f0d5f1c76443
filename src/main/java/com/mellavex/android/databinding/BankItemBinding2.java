/*
 * Links a container, a logo image and a name text view to a bindable BankHelper. Concrete
 * subclasses implement setBank to keep the field and refresh the views, and getBank reads the
 * field back.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.helper.BankHelper;

public abstract class BankItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageViewEx logo;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Protected so subclasses write it directly inside setBank; it stays null until they do.
     */
    @Bindable
    protected BankHelper bank;

    protected BankItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageViewEx logo, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.logo = logo;
        this.nameText = nameText;
    }

    public abstract void setBank(@Nullable BankHelper bank);

    @Nullable
    public BankHelper getBank() {
        return bank;
    }
}
