/*
 * Binds a ReceiverModel to a scrolling recipient form and keeps its four text fields two-way. The
 * form has three name fields, a phone field, a default checkbox, three text input layouts, a hint
 * text and a continue button. Forward, setReceiver sets dirty bit 0x1 and requests a rebind, and
 * executeBindings copies thirteen getter values into the views based on a snapshot of the dirty
 * bits. Backward, text watchers attached on a full invalidation call one InverseBindingListener
 * per field, and each listener pushes the field's text into the matching setter if a receiver is
 * set. The flag word is the only state the setters and the binding pass share, and it is guarded
 * by the instance lock.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingAdapters;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.ReceiverModel;

public class ReceiverFormBinding3 extends ReceiverFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Five views that have an id but no binding expression get slots 11 to 15 of the 16-slot
        // array, so they can still be passed to the superclass.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_phone_title, 11);
        sViewIds.put(R.id.il_phone, 12);
        sViewIds.put(R.id.btn_clear_phone, 13);
        sViewIds.put(R.id.divider, 14);
        sViewIds.put(R.id.space, 15);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    // listeners
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.getPhone()
            //         is receiver.setPhone(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnPhone);
            // receiver
            ReceiverModel receiver = mReceiver;
            // receiver != null
            boolean receiverJavaLangObjectNull = (receiver) != (null);

            if (receiverJavaLangObjectNull) {

                receiver.setPhone(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.getFirstName()
            //         is receiver.setFirstName(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // receiver
            ReceiverModel receiver = mReceiver;
            // receiver != null
            boolean receiverJavaLangObjectNull = (receiver) != (null);

            if (receiverJavaLangObjectNull) {

                receiver.setFirstName(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.getLastName()
            //         is receiver.setLastName(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // receiver
            ReceiverModel receiver = mReceiver;
            // receiver != null
            boolean receiverJavaLangObjectNull = (receiver) != (null);

            if (receiverJavaLangObjectNull) {

                receiver.setLastName(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiver.getMiddleName()
            //         is receiver.setMiddleName(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMiddleName);
            // receiver
            ReceiverModel receiver = mReceiver;
            // receiver != null
            boolean receiverJavaLangObjectNull = (receiver) != (null);

            if (receiverJavaLangObjectNull) {

                receiver.setMiddleName(((String) callbackArg_0));
            }
        }
    };

    /**
     * Bit 0x1 marks a new receiver and bit 0x2 a full invalidation. The starting value of -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ReceiverFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewIds));
    }
    private ReceiverFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no model fields are observed, which is why onFieldChange returns false. The
        // views follow the superclass parameter order, so slot 13 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[13]
            , (AppCompatButton) bindings[10]
            , (AppEditText) bindings[9]
            , (AppCompatCheckBox) bindings[8]
            , (View) bindings[14]
            , (AppEditText) bindings[5]
            , (AppEditText) bindings[3]
            , (AppEditText) bindings[7]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[12]
            , (View) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            );
        // The eleven bound views have their mapping tags cleared. The five views that have only an
        // id are left as they are.
        this.btnContinue.setTag(null);
        this.btnPhone.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMiddleName.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass both fills the form and attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. A value under that id that is not a ReceiverModel throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setReceiver((ReceiverModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable ReceiverModel Receiver) {
        // Only the reference is stored. Because the model is not observed, values that derive from
        // typed text, such as the error strings, hints and continueEnabled, reach the views only
        // after another setReceiver or invalidateAll.
        this.mReceiver = Receiver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setReceiver that runs during this pass
        // re-marks bit 0x1 and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the receiver is null, every local keeps its default: null strings for texts, errors
        // and hints, an unchecked box and a disabled continue button.
        String receiverLastNameHintFormatted = null;
        String receiverPhone = null;
        boolean receiverChecked = false;
        String receiverFirstNameError = null;
        String receiverMiddleName = null;
        String receiverFirstName = null;
        boolean receiverContinueEnabled = false;
        String receiverMiddleNameError = null;
        String receiverLastName = null;
        String receiverMiddleNameHintFormatted = null;
        String receiverFirstNameHintFormatted = null;
        String receiverLastNameError = null;
        String receiverTitleFormatted = null;

        // field receiver
        ReceiverModel receiver = mReceiver;

        // Both 0x1 and 0x2 pass this mask, so either a new receiver or a full invalidation rereads
        // all thirteen getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (receiver != null) {
                    // read receiver.lastNameHintFormatted
                    receiverLastNameHintFormatted = receiver.getLastNameHintFormatted();
                    // read receiver.phone
                    receiverPhone = receiver.getPhone();
                    // read receiver.checked
                    receiverChecked = receiver.getChecked();
                    // read receiver.firstNameError
                    receiverFirstNameError = receiver.getFirstNameError();
                    // read receiver.middleName
                    receiverMiddleName = receiver.getMiddleName();
                    // read receiver.firstName
                    receiverFirstName = receiver.getFirstName();
                    // read receiver.continueEnabled
                    receiverContinueEnabled = receiver.getContinueEnabled();
                    // read receiver.middleNameError
                    receiverMiddleNameError = receiver.getMiddleNameError();
                    // read receiver.lastName
                    receiverLastName = receiver.getLastName();
                    // read receiver.middleNameHintFormatted
                    receiverMiddleNameHintFormatted = receiver.getMiddleNameHintFormatted();
                    // read receiver.firstNameHintFormatted
                    receiverFirstNameHintFormatted = receiver.getFirstNameHintFormatted();
                    // read receiver.lastNameError
                    receiverLastNameError = receiver.getLastNameError();
                    // read receiver.titleFormatted
                    receiverTitleFormatted = receiver.getTitleFormatted();
                }
        }
        // Once a watcher is attached, setting text that differs from what a field shows fires that
        // field's listener. On later passes each setter therefore receives the value the receiver
        // just supplied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etMiddleName, receiverMiddleName);
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, receiverChecked);
            TextViewBindingAdapter.setText(this.etLastName, receiverLastName);
            TextViewBindingAdapter.setText(this.btnPhone, receiverPhone);
            TextViewBindingAdapter.setText(this.etFirstName, receiverFirstName);
            this.btnContinue.setEnabled(receiverContinueEnabled);
            {
                // Error strings go through the shared setError adapter on the three input layouts,
                // while the hints below are set directly on the same layouts.
                BindingAdapters.setError(this.emailLayout, receiverMiddleNameError);
                BindingAdapters.setError(this.nameLayout, receiverFirstNameError);
                BindingAdapters.setError(this.phoneLayout, receiverLastNameError);
            }
            TextViewBindingAdapter.setText(this.hintText, receiverTitleFormatted);
            {
                this.emailLayout.setHint(receiverMiddleNameHintFormatted);
                this.nameLayout.setHint(receiverFirstNameHintFormatted);
                this.phoneLayout.setHint(receiverLastNameHintFormatted);
            }
        }
        // Runs only when bit 0x2 is set. For example, the constructor leaves 0x2, so the watchers
        // are attached once. A later setReceiver on flags the previous pass cleared leaves 0x1, so
        // the watchers are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            // setTextWatcher removes the watcher it attached to the same view before adding this
            // one, so repeated invalidateAll calls do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.etMiddleName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, middleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.btnPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
        }
    }
}
