/*
 * Fills a transaction details layout from a HelperTransactionInfoModel. It sets seven text views
 * and a country flag image, and controls the yes, no and edit-receiver buttons and several rows
 * whose presence depends on model flags. setModel stores the model in the transactionInfo field,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, reads twelve values from the model in one pass and writes them all. Id 3 is the only
 * variable this binding accepts.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.model.helper.HelperTransactionInfoModel;

public class TransactionInfoBindingImpl extends TransactionInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 21 are views that executeBindings never changes. They still receive fixed
        // indices in the 22-slot array so the constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.data_transfer_container, 17);
        sViewsWithIds.put(R.id.tv_country_transfer_title, 18);
        sViewsWithIds.put(R.id.tv_receiver_title, 19);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 20);
        sViewsWithIds.put(R.id.transacton_info_container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held in this class rather than the superclass; it only receives the transfer status text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText;

    public TransactionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 22 is one more than the highest slot, 21, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable HelperTransactionInfoModel newValue) {
        // The setter is named setModel but writes the transactionInfo field, which is what
        // executeBindings reads.
        this.transactionInfo = newValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel arriving during a pass leaves a bit set
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable transactionInfoTransactionCountryFlag = null;
        boolean transactionInfoActionsVisibility = false;
        java.lang.String transactionInfoFormattedNumber = null;
        boolean transactionInfoEnabled = false;
        java.lang.String transactionInfoReceiverFullName = null;
        java.lang.String transactionInfoSenderFullName = null;
        java.lang.String transactionInfoPaymentAmount = null;
        java.lang.String transactionInfoTransferStatus = null;
        java.lang.String transactionInfoTransactionCountry = null;
        boolean transactionInfoAdditionalDataVisibility = false;
        boolean transactionInfoEditVisibility = false;
        java.lang.String transactionInfoTransactionAmount = null;
        com.mellavex.android.model.helper.HelperTransactionInfoModel transactionInfo = this.transactionInfo;
        // Mask 0x3 covers the model bit and the invalidateAll bit, and every view below is
        // rewritten whenever either is set. For example, dirtyFlags of 0x2 after invalidateAll
        // gives 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string and the drawable stay null and every boolean stays
            // false. The texts and flag are then cleared, the yes, no and edit-receiver buttons
            // get false, and the views bound to the negated additional-data flag get true.
            if (transactionInfo != null) {
                // read transactionInfo.transactionCountryFlag
                transactionInfoTransactionCountryFlag = transactionInfo.getTransactionCountryFlag();
                // read transactionInfo.actionsVisibility
                transactionInfoActionsVisibility = transactionInfo.getActionsVisibility();
                // read transactionInfo.formattedNumber
                transactionInfoFormattedNumber = transactionInfo.getFormattedNumber();
                // read transactionInfo.enabled
                transactionInfoEnabled = transactionInfo.getEnabled();
                // read transactionInfo.receiverFullName
                transactionInfoReceiverFullName = transactionInfo.getReceiverFullName();
                // read transactionInfo.senderFullName
                transactionInfoSenderFullName = transactionInfo.getSenderFullName();
                // read transactionInfo.paymentAmount
                transactionInfoPaymentAmount = transactionInfo.getPaymentAmount();
                // read transactionInfo.transferStatus
                transactionInfoTransferStatus = transactionInfo.getTransferStatus();
                // read transactionInfo.transactionCountry
                transactionInfoTransactionCountry = transactionInfo.getTransactionCountry();
                // read transactionInfo.additionalDataVisibility
                transactionInfoAdditionalDataVisibility = transactionInfo.getAdditionalDataVisibility();
                // read transactionInfo.editVisibility
                transactionInfoEditVisibility = transactionInfo.getEditVisibility();
                // read transactionInfo.transactionAmount
                transactionInfoTransactionAmount = transactionInfo.getTransactionAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // yesButton and noButton both take actionsVisibility, so they always receive the same
            // value.
            app.databinding.BindingAdapters.setPresence(this.yesButton, transactionInfoActionsVisibility);
            // enabled drives both the clickable and enabled states of btnEditReceiver. Its
            // presence comes separately from editVisibility, so the two are set independently.
            this.btnEditReceiver.setClickable(transactionInfoEnabled);
            this.btnEditReceiver.setEnabled(transactionInfoEnabled);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.btnEditReceiver, transactionInfoEditVisibility);
            app.databinding.BindingAdapters.setPresence(this.noButton, transactionInfoActionsVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.countryFlagView, transactionInfoTransactionCountryFlag);
            // additionalDataVisibility splits views into two opposite groups. If it is true,
            // paymentAmountText, paymentAmountTitle, senderNameText and senderNameTitle get true,
            // while additionalDataIcon, additionalDataDivider, numberText and numberTitle get
            // false.
            com.mellavex.android.adapters.BindingAdapters.setExists(this.additionalDataIcon, !transactionInfoAdditionalDataVisibility);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.additionalDataDivider, !transactionInfoAdditionalDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, transactionInfoTransferStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, transactionInfoTransactionCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountText, transactionInfoPaymentAmount);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.paymentAmountText, transactionInfoAdditionalDataVisibility);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.paymentAmountTitle, transactionInfoAdditionalDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, transactionInfoReceiverFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, transactionInfoSenderFullName);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.senderNameText, transactionInfoAdditionalDataVisibility);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.senderNameTitle, transactionInfoAdditionalDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionInfoTransactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, transactionInfoFormattedNumber);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.numberText, !transactionInfoAdditionalDataVisibility);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.numberTitle, !transactionInfoAdditionalDataVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with 0x2 instead of ORing, since any set bit already triggers the full
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Ids other than 3 return false. A value under id 3 that is not a
        // HelperTransactionInfoModel throws ClassCastException.
        if (3 == variableId) {
            setModel((HelperTransactionInfoModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private TransactionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty slots go to the superclass in its parameter order, while slots 0 and 14 stay here
        // as rootLayout and statusText. Reordering the casts would hand views to the wrong
        // superclass fields or throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[16], (AppCompatImageView) bindings[9], (AppCompatButton) bindings[15],
                (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (View) bindings[2],
                (LinearLayout) bindings[21], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.yesButton.setTag(null);
        this.btnEditReceiver.setTag(null);
        this.noButton.setTag(null);
        this.countryFlagView.setTag(null);
        this.additionalDataIcon.setTag(null);
        this.additionalDataDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (AppCompatTextView) bindings[14];
        this.statusText.setTag(null);
        this.countryText.setTag(null);
        this.paymentAmountText.setTag(null);
        this.paymentAmountTitle.setTag(null);
        this.receiverNameText.setTag(null);
        this.senderNameText.setTag(null);
        this.senderNameTitle.setTag(null);
        this.amountText.setTag(null);
        this.numberText.setTag(null);
        this.numberTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the null-model values even if setModel
        // is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
