/*
 * Two-way binds a three-field name form to a HelperReceiverPickerModel. The hints come from the
 * helper, while the text, the error text and the enabled state of the select button come from the
 * ReceiverModel that the helper returns. setReceiver stores the helper, raises dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots the flags and clears
 * them under the lock. It then pushes model values to the views for either bit and attaches the
 * text watchers only for bit 0x2. Those watchers run the InverseBindingListener fields, which copy
 * typed text back into the ReceiverModel.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ReceiverPickerBindingImpl extends ReceiverPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.receiver.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // receiver
            com.mellavex.android.model.helper.HelperReceiverPickerModel receiver = mReceiver;
            // receiver != null
            boolean receiverFirstNameJavaLangObjectNull = false;
            receiverFirstNameJavaLangObjectNull = ((receiver) != (null));
            if (receiverFirstNameJavaLangObjectNull) {
                // receiver.receiver
                com.mellavex.android.model.ReceiverModel firstName = null;
                // receiver.receiver != null
                boolean receiverJavaLangObjectNull = false;
                // getReceiver is called here at the moment of typing rather than reusing a value
                // from executeBindings, so the text goes to whichever ReceiverModel the helper
                // holds now.
                firstName = receiver.getReceiver();
                receiverJavaLangObjectNull = (firstName) != (null);
                if (receiverJavaLangObjectNull) {
                    firstName.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same flow as firstNameListener for the last-name field, ending in setLastName.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.receiver.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // receiver
            com.mellavex.android.model.helper.HelperReceiverPickerModel receiver = mReceiver;
            // receiver != null
            boolean receiverLastNameJavaLangObjectNull = false;
            receiverLastNameJavaLangObjectNull = ((receiver) != (null));
            if (receiverLastNameJavaLangObjectNull) {
                // receiver.receiver
                com.mellavex.android.model.ReceiverModel lastName = null;
                // receiver.receiver != null
                boolean receiverJavaLangObjectNull = false;
                lastName = receiver.getReceiver();
                receiverJavaLangObjectNull = (lastName) != (null);
                if (receiverJavaLangObjectNull) {
                    lastName.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same flow for the middle-name field, ending in setMiddleName.
     */
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.receiver.middleName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMiddleName);
            // localize variables for thread safety
            // receiver
            com.mellavex.android.model.helper.HelperReceiverPickerModel receiver = mReceiver;
            // receiver != null
            boolean receiverMiddleNameJavaLangObjectNull = false;
            receiverMiddleNameJavaLangObjectNull = ((receiver) != (null));
            if (receiverMiddleNameJavaLangObjectNull) {
                // receiver.receiver
                com.mellavex.android.model.ReceiverModel middleName = null;
                // receiver.receiver != null
                boolean receiverJavaLangObjectNull = false;
                middleName = receiver.getReceiver();
                receiverJavaLangObjectNull = (middleName) != (null);
                if (receiverJavaLangObjectNull) {
                    middleName.setMiddleName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long dirtyFlags = -1L;

    public ReceiverPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus seven views. sViewsWithIds is null, so mapBindings finds
        // every view by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReceiverPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because the models are read but not observed through this
        // binding's field mechanism. The casts are positional and must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.mellavex.android.controls.AppEditText) bindings[4]
            , (com.mellavex.android.controls.AppEditText) bindings[2]
            , (com.mellavex.android.controls.AppEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnSelect.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMiddleName.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // The root is assigned after super returns because this field belongs to this class alone.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every view reference is set before the first rebind is scheduled,
        // which also lets the first executeBindings attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. Because 0x2 & 0x3 is non-zero, a
                // full invalidation still refreshes every view from the model as well as attaching
                // the watchers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts, and setReceiver notifies the same id.
        // Any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (3 == variableId) {
            setReceiver((com.mellavex.android.model.helper.HelperReceiverPickerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable com.mellavex.android.model.helper.HelperReceiverPickerModel receiver) {
        // Stores the reference without observing the helper, so later changes inside it reach the
        // views only through another rebind.
        this.mReceiver = receiver;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept; for example, 0x2 | 0x1 = 0x3
            // runs both blocks of executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers any work here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setReceiver call that arrives during
        // binding therefore sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String receiverLastNameHint = null;
        com.mellavex.android.model.ReceiverModel receiverReceiver = null;
        java.lang.String receiverFirstName = null;
        java.lang.String receiverFirstNameHint = null;
        java.lang.String receiverFirstNameError = null;
        java.lang.String receiverMiddleNameError = null;
        java.lang.String receiverMiddleName = null;
        // The helper is read once into a local, so the whole pass uses one object even if
        // setReceiver runs in the meantime.
        com.mellavex.android.model.helper.HelperReceiverPickerModel receiver = mReceiver;
        java.lang.String receiverMiddleNameHint = null;
        java.lang.String receiverLastName = null;
        boolean receiverContinueEnabled = false;
        java.lang.String receiverLastNameError = null;

        // Bit 0x1 or bit 0x2 triggers the reads. With a null helper every value keeps its default:
        // text, hints and errors stay null and continueEnabled stays false, so the button ends up
        // disabled. With a helper whose receiver is null, only the hints are filled in.
        if ((dirtyFlags & 0x3L) != 0) {



                if (receiver != null) {
                    // read receiver.lastNameHint
                    receiverLastNameHint = receiver.getLastNameHint();
                    // read receiver.firstNameHint
                    receiverFirstNameHint = receiver.getFirstNameHint();
                    // read receiver.receiver
                    receiverReceiver = receiver.getReceiver();
                    // read receiver.middleNameHint
                    receiverMiddleNameHint = receiver.getMiddleNameHint();
                }


                if (receiverReceiver != null) {
                    // read receiver.receiver.lastName
                    receiverLastName = receiverReceiver.getLastName();
                    // read receiver.receiver.continueEnabled
                    receiverContinueEnabled = receiverReceiver.getContinueEnabled();
                    // read receiver.receiver.firstName
                    receiverFirstName = receiverReceiver.getFirstName();
                    // read receiver.receiver.firstNameError
                    receiverFirstNameError = receiverReceiver.getFirstNameError();
                    // read receiver.receiver.lastNameError
                    receiverLastNameError = receiverReceiver.getLastNameError();
                    // read receiver.receiver.middleNameError
                    receiverMiddleNameError = receiverReceiver.getMiddleNameError();
                    // read receiver.receiver.middleName
                    receiverMiddleName = receiverReceiver.getMiddleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies every value, nulls included, so the views mirror the snapshot. For example,
            // flags of 0x1 after setReceiver reach this block but not the watcher block below.
            this.btnSelect.setEnabled(receiverContinueEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, receiverFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, receiverLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMiddleName, receiverMiddleName);
            this.firstLayout.setHint(receiverFirstNameHint);
            app.databinding.BindingAdapters.setError(this.firstLayout, receiverFirstNameError);
            this.secondLayout.setHint(receiverLastNameHint);
            app.databinding.BindingAdapters.setError(this.secondLayout, receiverLastNameError);
            this.thirdLayout.setHint(receiverMiddleNameHint);
            app.databinding.BindingAdapters.setError(this.thirdLayout, receiverMiddleNameError);
        }
        // Only a full invalidation attaches the watchers, reusing the same listener objects each
        // time; setReceiver alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMiddleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, middleNameListener);
        }
    }
}
