/*
 * Binds a transfer data-checking model to a summary layout of titles, dividers, change buttons, a
 * logo and a continue button. setDataChecking stores the model, marks a dirty bit and requests a
 * rebind. executeBindings follows the model to its direction, value, receiver and nested rate
 * objects, collects an image URL and five strings, and writes them into one image view and five
 * text views. Every nested read is guarded, so a missing object anywhere in the chain just leaves
 * its values null.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.R;

public class TransferSummaryBinding extends DataCheckingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Twenty untagged views are found by id into slots 7 to 26. The root and six tagged views
        // occupy slots 0 to 6, giving the 27 slots passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_direction_title, 7);
        viewIds.put(R.id.divider_direction, 8);
        viewIds.put(R.id.tv_sender_title, 9);
        viewIds.put(R.id.divider_sender, 10);
        viewIds.put(R.id.tv_receiver_title, 11);
        viewIds.put(R.id.tv_change_receiver, 12);
        viewIds.put(R.id.btn_receiver, 13);
        viewIds.put(R.id.divider_receiver, 14);
        viewIds.put(R.id.tv_value_title, 15);
        viewIds.put(R.id.tv_change_value, 16);
        viewIds.put(R.id.btn_value, 17);
        viewIds.put(R.id.divider_value, 18);
        viewIds.put(R.id.space, 19);
        viewIds.put(R.id.group_summary, 20);
        viewIds.put(R.id.iv_logo, 21);
        viewIds.put(R.id.tv_commission_title, 22);
        viewIds.put(R.id.tv_total_title, 23);
        viewIds.put(R.id.barrier, 24);
        viewIds.put(R.id.tv_commission, 25);
        viewIds.put(R.id.btn_continue, 26);
    }

    /**
     * Bit 1 is a new model and bit 2 a full refresh. The starting value of all ones keeps the
     * binding pending before its first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public TransferSummaryBinding(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 27, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one routed to setDataChecking. Other ids return false and
        // change nothing.
        if (3 == variableId) {
            setDataChecking((com.mellavex.android.model.transfer.DataCheckingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataChecking(@Nullable com.mellavex.android.model.transfer.DataCheckingModel dataChecking) {
        this.dataChecking = dataChecking;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a model set mid-pass raise new
            // bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.mellavex.android.model.transfer.DataCheckingModel dataChecking = this.dataChecking;

        String value = null;
        String senderFullName = null;
        String widgetCurrencyBalance = null;
        String value1 = null;
        String textAmount = null;
        String valueImageUrl = null;

        // Either trigger passes the mask: setDataChecking leaves 1 (1 & 3 = 1) and invalidateAll
        // leaves 2 (2 & 3 = 2).
        long dirtyFlagsForIf = dirtyFlags & 3L;
        if (dirtyFlagsForIf != 0) {

            com.mellavex.android.model.utils.CountryModel direction = null;
            com.mellavex.android.model.transfer.ValueModel value2 = null;
            com.mellavex.android.model.ReceiverModel receiver = null;

            // If the model is null, all four parts stay null and every later step falls through,
            // so all six views are cleared.
            if (dataChecking != null) {
                direction = dataChecking.getDirection();
                senderFullName = dataChecking.getSender();
                value2 = dataChecking.getValue();
                receiver = dataChecking.getReceiver();
            }
            String directionImageUrl = null;

            // A direction supplies both the image URL and the name shown in statusText. Without
            // one, both stay null.
            if (direction != null) {
                directionImageUrl = direction.getImageUrl();
                value = direction.getName();
            }
            com.mellavex.android.model.transfer.CurrencyRateModel valueMellaVex = null;

            // The value object supplies the full amount text and the nested rate model read below.
            // A null value leaves both the amount and the balance text null.
            if (value2 != null) {
                valueMellaVex = value2.getMellaVex();
                textAmount = value2.getFullAmount();
            }
            String receiverFullName = null;

            // A null receiver leaves valueText empty, while the other views still show their own
            // parts.
            if (receiver != null) {
                receiverFullName = receiver.getFullName();
            }
            String valueMellaVexWidgetCurrencyBalance = null;

            // The formatted payment comes two levels down, from the value's rate object. For
            // example, a value with no rate object still shows its amount, but the balance text is
            // left empty.
            if (valueMellaVex != null) {
                valueMellaVexWidgetCurrencyBalance = valueMellaVex.getFormattedPayment();
            }

            valueImageUrl = directionImageUrl;
            value1 = receiverFullName;
            widgetCurrencyBalance = valueMellaVexWidgetCurrencyBalance;
        }

        if (dirtyFlagsForIf != 0) {
            // Applies the direction image URL through the app's own adapter, then the five strings
            // through the standard text adapter, which skips an update when the text has not
            // changed.
            app.databinding.BindingAdapters.setImageViewResource(this.avatarImage, valueImageUrl);
            TextViewBindingAdapter.setText(this.statusText, value);
            TextViewBindingAdapter.setText(this.valueText, value1);
            TextViewBindingAdapter.setText(this.feeText, senderFullName);
            TextViewBindingAdapter.setText(this.balanceText, widgetCurrencyBalance);
            TextViewBindingAdapter.setText(this.timeText, textAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private TransferSummaryBinding(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange never has a field to react to.
        super(parentBindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.Barrier)bindings[24],
                (androidx.appcompat.widget.AppCompatButton)bindings[26],
                (android.view.View)bindings[8],
                (android.view.View)bindings[14],
                (android.view.View)bindings[17],
                (android.view.View)bindings[13],
                (android.view.View)bindings[10],
                (android.view.View)bindings[18],
                (android.view.View)bindings[20],
                (com.briletec.ui.controls.ImageViewEx)bindings[1],
                (androidx.appcompat.widget.AppCompatImageView)bindings[21],
                (android.view.View)bindings[19],
                (androidx.appcompat.widget.AppCompatTextView)bindings[12],
                (androidx.appcompat.widget.AppCompatTextView)bindings[16],
                (androidx.appcompat.widget.AppCompatTextView)bindings[25],
                (androidx.appcompat.widget.AppCompatTextView)bindings[22],
                (androidx.appcompat.widget.AppCompatTextView)bindings[2],
                (androidx.appcompat.widget.AppCompatTextView)bindings[7],
                (androidx.appcompat.widget.AppCompatTextView)bindings[4],
                (androidx.appcompat.widget.AppCompatTextView)bindings[11],
                (androidx.appcompat.widget.AppCompatTextView)bindings[3],
                (androidx.appcompat.widget.AppCompatTextView)bindings[9],
                (androidx.appcompat.widget.AppCompatTextView)bindings[6],
                (androidx.appcompat.widget.AppCompatTextView)bindings[23],
                (androidx.appcompat.widget.AppCompatTextView)bindings[5],
                (androidx.appcompat.widget.AppCompatTextView)bindings[15]
        );
        // Clears the tags that let mapBindings find the image, root and five text views.
        // setRootTag then ties this binding to the root view.
        this.avatarImage.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.feeText.setTag(null);
        this.balanceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
