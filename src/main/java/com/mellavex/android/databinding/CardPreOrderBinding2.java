/*
 * Binds a card pre-order form to one CardPreOrderCreate object in both directions. executeBindings
 * reads the object's names, birth date, pickup city, citizenship name, checked flag and per-field
 * error texts. It pushes them into the edit texts, the text-input layouts' error slots, the
 * checkbox and the save button. Four inverse listeners copy what the user types in etBirthday,
 * etNextField, holderInput and etLastName back through the object's setters. Two dirty bits in
 * mDirtyFlags decide the work: setCardOrder sets 0x1, invalidateAll sets 0x2, and only 0x2
 * attaches the text watchers.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.user.CardPreOrderCreate;
import com.mellavex.android.model.utils.CountryModel;

import app.databinding.BindingAdapters;

public class CardPreOrderBinding2 extends CardPreOrderBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 13 to 15 in the bindings
     * array. The bound views fill slots 0 to 12, so the constructor maps 16 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edValCardNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to etBirthday in executeBindings; each time its text changes, the current text
        // is stored as cardOrder's birthDateText.
        @Override
        public void onChange() {
            // Inverse of cardOrder.birthDateText
            //         is cardOrder.setBirthDateText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBirthday);
            // The field is read once into a local, so the null check and the setter act on the
            // same object even if setCardOrder replaces it in between.
            CardPreOrderCreate cardOrder = CardPreOrderBinding2.this.cardOrder;
            boolean cardOrderJavaLangObjectNull = false;



            cardOrderJavaLangObjectNull = (cardOrder) != (null);
            // While no cardOrder is set, typed text is not stored anywhere; the view keeps it
            // until the next pass of executeBindings sets the text from whatever object is bound
            // then.
            if (cardOrderJavaLangObjectNull) {




                cardOrder.setBirthDateText(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edValCvvInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etNextField, whose text goes to pickupCity. etCitizenship gets no such
        // listener, so its text is never written back.
        @Override
        public void onChange() {
            // Inverse of cardOrder.pickupCity
            //         is cardOrder.setPickupCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNextField);
            CardPreOrderCreate cardOrder = CardPreOrderBinding2.this.cardOrder;
            boolean cardOrderJavaLangObjectNull = false;



            cardOrderJavaLangObjectNull = (cardOrder) != (null);
            if (cardOrderJavaLangObjectNull) {




                cardOrder.setPickupCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edValHolderInputandroidTextAttrChanged = new InverseBindingListener() {
        // holderInput's text goes to firstName, with the same null guard.
        @Override
        public void onChange() {
            // Inverse of cardOrder.firstName
            //         is cardOrder.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(holderInput);
            CardPreOrderCreate cardOrder = CardPreOrderBinding2.this.cardOrder;
            boolean cardOrderJavaLangObjectNull = false;



            cardOrderJavaLangObjectNull = (cardOrder) != (null);
            if (cardOrderJavaLangObjectNull) {




                cardOrder.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener edValPostalInputandroidTextAttrChanged = new InverseBindingListener() {
        // etLastName's text goes to lastName; the two locals are declared in the other order here,
        // which changes nothing.
        @Override
        public void onChange() {
            // Inverse of cardOrder.lastName
            //         is cardOrder.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            boolean cardOrderJavaLangObjectNull = false;
            CardPreOrderCreate cardOrder = CardPreOrderBinding2.this.cardOrder;



            cardOrderJavaLangObjectNull = (cardOrder) != (null);
            if (cardOrderJavaLangObjectNull) {


                cardOrder.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Resolves the layout's views into a 16-slot array, then hands it to the private constructor,
     * which casts each slot to the type the parent constructor expects at that position.
     */
    public CardPreOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardPreOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout. The 0 passed first is the number of observed local
        // fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[13]
            , (AppCompatButton) bindings[12]
            , (AppCompatCheckBox) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (AppEditText) bindings[8]
            , (AppEditText) bindings[2]
            , (AppEditText) bindings[10]
            , (AppEditText) bindings[6]
            , (AppEditText) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (Toolbar) bindings[14]
            , (AppCompatTextView) bindings[15]
            );
        // mapBindings has already used these tags to find the bound views, so they are cleared;
        // the three views found by id alone are not touched.
        this.saveButton.setTag(null);
        this.saveCheckBox.setTag(null);
        this.coordinator.setTag(null);
        this.etBirthday.setTag(null);
        this.etCitizenship.setTag(null);
        this.etNextField.setTag(null);
        this.holderInput.setTag(null);
        this.etLastName.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.expiryLayout.setTag(null);
        this.cvvLayout.setTag(null);
        this.holderLayout.setTag(null);
        this.postalLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets bit 0x2,
        // replacing the all-ones initial value of mDirtyFlags, because Java runs field
        // initializers before this body.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm: 0x2 alone passes the
                // 0x3 mask, so every value is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout takes; any other id is reported as not set. A
        // non-null value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setCardOrder((CardPreOrderCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardOrder(@Nullable CardPreOrderCreate CardOrder) {
        // Stored before the bit is set, so a pass started by the rebind request already sees the
        // new object.
        this.cardOrder = CardOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 3 changed, then schedules a
        // pass. Repeated calls before it runs only OR the same bit again.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside cardOrder never triggers a
        // rebind by itself. Only setCardOrder or invalidateAll refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setCardOrder arriving during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardOrderCitizenshipName = null;
        boolean cardOrderChecked = false;
        java.lang.String cardOrderCitizenshipError = null;
        java.lang.String cardOrderBirthDateText = null;
        java.lang.String cardOrderPickupCity = null;
        java.lang.String cardOrderLastName = null;
        java.lang.String cardOrderBirthDateError = null;
        CardPreOrderCreate cardOrder = this.cardOrder;
        java.lang.String cardOrderFirstName = null;
        java.lang.String cardOrderLastNameError = null;
        java.lang.String cardOrderPickupCityError = null;
        java.lang.String cardOrderFirstNameError = null;
        CountryModel cardOrderCitizenship = null;

        // Example: after setCardOrder the bits are 0x1. 0x1 & 0x3 is non-zero, so values are
        // bound, but 0x1 & 0x2 is zero, so the watchers are not added again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cardOrder every local keeps its default, so the views receive null
                // texts and errors, an unchecked box and a disabled save button.
                if (cardOrder != null) {
                    // read cardOrder.citizenship
                    cardOrderCitizenship = cardOrder.getCitizenship();
                    // read cardOrder.pickupCityError
                    cardOrderPickupCityError = cardOrder.getPickupCityError();
                    // read cardOrder.checked
                    cardOrderChecked = cardOrder.getChecked();
                    // read cardOrder.lastNameError
                    cardOrderLastNameError = cardOrder.getLastNameError();
                    // read cardOrder.citizenshipError
                    cardOrderCitizenshipError = cardOrder.getCitizenshipError();
                    // read cardOrder.firstName
                    cardOrderFirstName = cardOrder.getFirstName();
                    // read cardOrder.pickupCity
                    cardOrderPickupCity = cardOrder.getPickupCity();
                    // read cardOrder.lastName
                    cardOrderLastName = cardOrder.getLastName();
                    // read cardOrder.firstNameError
                    cardOrderFirstNameError = cardOrder.getFirstNameError();
                    // read cardOrder.birthDateError
                    cardOrderBirthDateError = cardOrder.getBirthDateError();
                    // read cardOrder.birthDateText
                    cardOrderBirthDateText = cardOrder.getBirthDateText();
                }


                // Citizenship is read through a second null check; a null citizenship leaves its
                // name null.
                if (cardOrderCitizenship != null) {
                    // read cardOrder.citizenship.name
                    cardOrderCitizenshipName = cardOrderCitizenship.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox has no inverse listener here, so tapping it does not change checked or
            // the button's enabled state until something triggers another pass.
            this.saveButton.setEnabled(cardOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.saveCheckBox, cardOrderChecked);
            TextViewBindingAdapter.setText(this.etBirthday, cardOrderBirthDateText);
            TextViewBindingAdapter.setText(this.etCitizenship, cardOrderCitizenshipName);
            TextViewBindingAdapter.setText(this.etNextField, cardOrderPickupCity);
            TextViewBindingAdapter.setText(this.holderInput, cardOrderFirstName);
            TextViewBindingAdapter.setText(this.etLastName, cardOrderLastName);
            // Each error goes to the layout at the matching slot: cardNumberLayout shows the birth
            // date error, expiryLayout citizenship, cvvLayout pickup city, holderLayout first name
            // and postalLayout last name.
            BindingAdapters.setError(this.cardNumberLayout, cardOrderBirthDateError);
            BindingAdapters.setError(this.expiryLayout, cardOrderCitizenshipError);
            BindingAdapters.setError(this.cvvLayout, cardOrderPickupCityError);
            BindingAdapters.setError(this.holderLayout, cardOrderFirstNameError);
            BindingAdapters.setError(this.postalLayout, cardOrderLastNameError);
        }
        // Watchers are added only on a full invalidation, which the constructor performs. On that
        // first pass, setText above runs before them, so the initial values are not copied back
        // into cardOrder.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBirthday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , edValCardNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNextField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , edValCvvInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.holderInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , edValHolderInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , edValPostalInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
