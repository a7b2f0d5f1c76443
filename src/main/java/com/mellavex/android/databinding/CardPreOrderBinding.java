/*
 * Holds typed references to a form screen: edit fields wrapped in text input layouts, a save
 * button, a checkbox, terms text, a toolbar and an app bar, plus the CardPreOrderCreate being
 * edited, all on ViewDataBinding. A subclass passes every view positionally into the protected
 * constructor, which calls the base constructor first and then fills one final field per view. The
 * model goes in through the abstract setCardOrder and comes back out through getCardOrder, which
 * reads the protected cardOrder field that the subclass assigns.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.user.CardPreOrderCreate;

public abstract class CardPreOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatCheckBox saveCheckBox;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * AppEditText is a control from the app's own controls package; this class only keeps the
     * reference and adds no behaviour to it.
     */
    @NonNull
    public final AppEditText etBirthday;

    @NonNull
    public final AppEditText etCitizenship;

    @NonNull
    public final AppEditText etNextField;

    @NonNull
    public final AppEditText holderInput;

    @NonNull
    public final AppEditText etLastName;

    /**
     * TextInputLayout is the Material input container; callers set its hint or error text through
     * these references.
     */
    @NonNull
    public final TextInputLayout cardNumberLayout;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputLayout cvvLayout;

    @NonNull
    public final TextInputLayout holderLayout;

    @NonNull
    public final TextInputLayout postalLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView termsText;

    /**
     * The argument order must mirror the fields. Five AppEditText and five TextInputLayout
     * parameters share a type, so a misordered call still compiles.
     */
    protected CardPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatButton saveButton
        , AppCompatCheckBox saveCheckBox
        , CoordinatorLayout coordinator
        , AppEditText etBirthday
        , AppEditText etCitizenship
        , AppEditText etNextField
        , AppEditText holderInput
        , AppEditText etLastName
        , TextInputLayout cardNumberLayout
        , TextInputLayout expiryLayout
        , TextInputLayout cvvLayout
        , TextInputLayout holderLayout
        , TextInputLayout postalLayout
        , Toolbar toolbar
        , AppCompatTextView termsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.saveCheckBox = saveCheckBox;
        this.coordinator = coordinator;
        this.etBirthday = etBirthday;
        this.etCitizenship = etCitizenship;
        this.etNextField = etNextField;
        this.holderInput = holderInput;
        this.etLastName = etLastName;
        this.cardNumberLayout = cardNumberLayout;
        this.expiryLayout = expiryLayout;
        this.cvvLayout = cvvLayout;
        this.holderLayout = holderLayout;
        this.postalLayout = postalLayout;
        this.toolbar = toolbar;
        this.termsText = termsText;
    }

    /**
     * Abstract setter that takes a nullable model; the concrete subclass decides how the model is
     * stored and when the views are refreshed.
     */
    public abstract void setCardOrder(@Nullable CardPreOrderCreate cardOrder);

    /**
     * Returns the protected cardOrder field unchanged, which is null until a value has been
     * assigned.
     */
    @Nullable
    public CardPreOrderCreate getCardOrder() {
        return cardOrder;
    }

    /**
     * Bindable property that backs getCardOrder; it is protected so the subclass can assign it.
     */
    @Bindable
    protected CardPreOrderCreate cardOrder;
}
