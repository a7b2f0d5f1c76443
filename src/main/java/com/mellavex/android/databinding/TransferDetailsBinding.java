/*
 * Binds a TransferModel to a transfer details screen. It fills in the date, number, name, status
 * with icon, summary and amount texts. It also sets which of the four action buttons, the number
 * line and the additional-info card are shown. setTransfer stores the model, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads thirteen
 * values from the model once and applies them to the views. Thirteen views are found by layout tag
 * and eight by resource id, and the id-mapped ones, such as the collapsing toolbar, swipe refresh
 * and progress view, get no values here.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class TransferDetailsBinding extends TransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // The ids fill slots 13 to 20, and slots 0 to 12 are the tagged views, so mapBindings is
        // called with 21 slots.
        viewIds.put(R.id.appbar, 13);
        viewIds.put(R.id.collapsing_toolbar, 14);
        viewIds.put(R.id.iv_appbar_image, 15);
        viewIds.put(R.id.appbar_content, 16);
        viewIds.put(R.id.divider, 17);
        viewIds.put(R.id.toolbar, 18);
        viewIds.put(R.id.srl_details, 19);
        viewIds.put(R.id.progress_view, 20);
    }
    /**
     * Bit 0 marks a new transfer and bit 1 a full invalidate; the -1 start is replaced with 2 by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TransferDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of transfer. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setTransfer((com.mellavex.android.model.transfer.TransferModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransfer(@Nullable com.mellavex.android.model.transfer.TransferModel transfer) {
        // The model is stored before the flag so the pending pass reads it.
        this.transfer = transfer;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Informs listeners that variable 3 changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a setTransfer made during this
        // pass from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The visibility locals default to 0, which equals View.VISIBLE, so with a null transfer
        // every button and the number line end up visible.
        int transferMessageVisibility = 0;
        java.lang.String transferOperationSummary = null;
        com.mellavex.android.model.transfer.TransferModel transfer = this.transfer;
        java.lang.String transferValueText = null;
        int transferRepeatVisibility = 0;
        int transferRefundVisibility = 0;
        java.lang.String transferStatusDescr = null;
        // Unlike the int visibilities, this one is a boolean and goes through a custom adapter.
        boolean transferAdditionalInfoVisibility = false;
        java.lang.String transferFullName = null;
        int transferReceiptVisibility = 0;
        java.lang.String transferDateText = null;
        int transferNumberVisibility = 0;
        java.lang.String transferFormattedNumber = null;
        int transferStatusImage = 0;

        // Bit 0 or bit 1 runs the same work. For example, the flags are 2 after construction, and
        // 2 & 3 = 2, so the defaults are bound before any transfer is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null transfer the strings stay null, the ints 0 and the boolean false.
            if (transfer != null) {
                // read transfer.messageVisibility
                transferMessageVisibility = transfer.getMessageVisibility();
                // read transfer.operationSummary
                transferOperationSummary = transfer.getOperationSummary();
                // read transfer.valueText
                transferValueText = transfer.getValueText();
                // read transfer.repeatVisibility
                transferRepeatVisibility = transfer.getRepeatVisibility();
                // read transfer.refundVisibility
                transferRefundVisibility = transfer.getRefundVisibility();
                // read transfer.statusDescr
                transferStatusDescr = transfer.getStatusDescr();
                // read transfer.additionalInfoVisibility
                transferAdditionalInfoVisibility = transfer.getAdditionalInfoVisibility();
                // read transfer.fullName
                transferFullName = transfer.getFullName();
                // read transfer.receiptVisibility
                transferReceiptVisibility = transfer.getReceiptVisibility();
                // read transfer.dateText
                transferDateText = transfer.getDateText();
                // read transfer.numberVisibility
                transferNumberVisibility = transfer.getNumberVisibility();
                // read transfer.formattedNumber
                transferFormattedNumber = transfer.getFormattedNumber();
                // read transfer.statusImage
                transferStatusImage = transfer.getStatusImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's int values go straight to setVisibility, so they must be View visibility
            // constants.
            this.buttonOne.setVisibility(transferReceiptVisibility);
            this.buttonTwo.setVisibility(transferRefundVisibility);
            this.buttonThree.setVisibility(transferRepeatVisibility);
            this.buttonFour.setVisibility(transferMessageVisibility);
            // The same boolean drives both the card and textFourth, so they show or hide together.
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.cardView, transferAdditionalInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, transferDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, transferFormattedNumber);
            // textSecond takes its text and its own visibility from separate getters.
            this.textSecond.setVisibility(transferNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, transferFullName);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.textFourth, transferAdditionalInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, transferStatusDescr);
            // textFifth carries the status text with a left drawable from statusImage, which is 0
            // when no transfer is set.
            app.databinding.BindingAdapters.setDrawableLeft(this.textFifth, transferStatusImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixth, transferOperationSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeventh, transferValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the invalidate bit, which triggers the full set of
            // updates.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model show only after
        // setTransfer or invalidateAll.
        return false;
    }

    private TransferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0, the FitWindowCoordinatorLayout,
        // is the root and the eighth argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (com.mellavex.android.controls.FitWindowCoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[17]
            , (com.mellavex.android.controls.AppbarImageView) bindings[15]
            , (com.briletec.ui.controls.ProgressView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find the thirteen tagged views; the id-mapped
        // views are left as they are.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.cardView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): transfer
        flag 1 (0x2L): null
    flag mapping end*/
}
