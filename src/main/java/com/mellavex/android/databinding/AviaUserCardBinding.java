/*
 * Shows three texts from an AviaUserModel in a card: summary goes to firstLabel, full name to
 * secondLabel and name to thirdLabel. setUser stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes the flags under the lock, reads the three values and pushes
 * them into the labels. Bit 0x2 is the invalidate-all bit, and the 0x3 mask lets either bit
 * trigger the update.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.model.flights.AviaUserModel;

public class AviaUserCardBinding extends AviaUserBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final CardView root;

    // General
    private long dirtyFlags = -1;

    public AviaUserCardBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Four slots with no id table: the card root at 0 and the three labels at 1 to 3, found
        // through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }

    private AviaUserCardBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // The CardView root is kept in a field of this class; the parent constructor only receives
        // the three labels.
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        // Clears the tags mapBindings used to find the labels, now that each one sits in its
        // field.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 stands apart from the 0x1 set by setUser, yet both pass the 0x3 check in
        // executeBindings, so a full invalidate also refreshes the labels.
        synchronized(this) { dirtyFlags = 0x00000002L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 3 is the user. The value must be an AviaUserModel or null, otherwise the
        // cast throws ClassCastException.
        if(3 == variableId) {
            this.setUser((AviaUserModel) value);
            return true;
        }
        // Any other id is refused, so the caller learns that this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Setters
    @Override
    public void setUser(@Nullable AviaUserModel user) {
        this.user = user;
        // Or-ing keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
        synchronized(this) { dirtyFlags |= 0x00000001L; }
        // Tells property-change listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Executor
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setUser call made during the pass
            // sets its bit again and schedules a new pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x00000000L;
        }

        String name = null;
        StringBuilder summary = null;
        String fullName = null;

        final AviaUserModel user = this.user;    // variable.user

        if (((dirtyFlags & 0x00000003L) != 0x00000000L)) {
            // A null user leaves all three values null, so each label gets null text and the card
            // shows blanks instead of stale data.
            if(user != null) {
                name = user.getName();
                summary = user.getSummary();
                fullName = user.getFullName();
            }
        }

        if ((dirtyFlags & 0x00000003L) != 0x00000000L) {
            // summary is a StringBuilder; it is passed as a CharSequence, so the label holds
            // whatever it contains at this moment.
            TextViewBindingAdapter.setText(this.firstLabel, summary);
            TextViewBindingAdapter.setText(this.secondLabel, fullName);
            TextViewBindingAdapter.setText(this.thirdLabel, name);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
