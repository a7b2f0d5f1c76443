/*
 * Fills an empty-tickets screen, made of an icon, two text views and a button inside a
 * ConstraintLayout root, from an EmptyTicketsModel. setEmptyTickets, or setVariable with id 3,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the instance lock, reads the model's four getters and writes their values to
 * the views. No view writes back into the model.
 */
package com.mellavex.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.model.flights.EmptyTicketsModel;

public class EmptyTicketsBinding2 extends EmptyTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The starting value of -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EmptyTicketsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root layout at 0, the icon at 1, the two text views at 2
        // and 3, and the button at 4. With sViewIds null, no slots are reserved for views that
        // have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private EmptyTicketsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings matched each view by, now that every view has been assigned
        // to its field.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs even before a model is supplied and leaves all four
        // views empty.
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
        // Only id 3 is handled. Other ids return false so the caller knows the variable does not
        // belong to this layout.
        if (3 == variableId) {
            setEmptyTickets((EmptyTicketsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyTickets(@Nullable EmptyTicketsModel EmptyTickets) {
        // The model is held without observation. Changing its fields later does not refresh the
        // views unless setEmptyTickets or invalidateAll is called again.
        this.mEmptyTickets = EmptyTickets;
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
        // Flags are copied and reset under the lock. A setter that runs during this pass therefore
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyTicketsTitle = null;
        Drawable emptyTicketsPic = null;
        String emptyTicketsBtnText = null;
        String emptyTicketsDescr = null;

        // field emptyTickets
        EmptyTicketsModel emptyTickets = mEmptyTickets;

        // With a null model all four locals keep their null defaults. The texts and the button are
        // emptied and the icon's drawable is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (emptyTickets != null) {
                    // read emptyTickets.title
                    emptyTicketsTitle = emptyTickets.getTitle();
                    // read emptyTickets.btnText
                    emptyTicketsBtnText = emptyTickets.getBtnText();
                    // read emptyTickets.pic
                    emptyTicketsPic = emptyTickets.getPic();
                    // read emptyTickets.descr
                    emptyTicketsDescr = emptyTickets.getDescr();
                }
        }
        // The same 0x3 mask gates the writes. For example, flags of 0x1 after a setEmptyTickets
        // call or 0x2 after invalidateAll both redraw every view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, emptyTicketsBtnText);
            {
                ImageViewBindingAdapter.setImageDrawable(this.iconImage, emptyTicketsPic);
            }
            TextViewBindingAdapter.setText(this.messageText, emptyTicketsTitle);
            TextViewBindingAdapter.setText(this.titleText, emptyTicketsDescr);
        }
    }
}
