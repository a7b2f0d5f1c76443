/*
 * Binds one help entry to two text views, a question and an answer, inside a constraint-layout
 * root that also contains an arrow image. setModel stores the entry, sets dirty bit 0x1 under the
 * lock and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes a locked
 * snapshot of the bits, clears them, and when either bit is set reads the question and answer and
 * pushes both into their text views. A null entry leaves both strings null and clears the texts.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class HelpItemBinding2 extends HelpItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The arrow has no binding tag and is found by id, landing in slot 3 of the 4-slot array;
        // slots 0 to 2 are the root and the two text views.
        VIEWS_WITH_IDS.put(R.id.iv_arrow, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty so a binding counts as pending from construction; invalidateAll
     * then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public HelpItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private HelpItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow and the two text views go to the superclass; the root layout stays private
        // here. The slot order here has to match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate each view once the references are stored.
        this.rootLayout.setTag(null);
        this.tvQuestion.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is routed to setModel; other ids return false and change nothing.
        if (3 == variableId) {
            setModel((com.mellavex.android.model.HelpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellavex.android.model.HelpModel Help) {

        // Stores the entry before marking it dirty, so any pass that sees bit 0x1 also sees the
        // new entry.
        this.help = Help;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 matches the id setVariable accepts, so property listeners on this binding learn of
        // the new entry.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; a pending 0x1 change is still covered,
                // because the pass binds on either bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under one lock means a setModel call made during this pass
        // starts another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mellavex.android.model.HelpModel help = this.help;
        java.lang.String helpQuestion = null;
        java.lang.String helpAnswer = null;

        // For example, flags 0x1 after setModel and flags 0x2 after invalidateAll both pass the
        // 0x3 test, so the question and answer are rebound in either case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (help != null) {
                    // read help.question
                    helpQuestion = help.getQuestion();
                    // read help.answer
                    helpAnswer = help.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, helpAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, helpQuestion);
        }
    }
}
