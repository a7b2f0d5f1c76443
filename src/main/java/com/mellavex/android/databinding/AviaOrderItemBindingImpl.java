/*
 * Concrete order-row binding. The constructor maps the inflated tree into a six-slot array, keeps
 * the card root and the text views, and schedules a first bind. setModel (or setVariable with id
 * 3) stores the model and sets dirty bit 0, while invalidateAll sets the flags to 2.
 * executeBindings then takes and clears the flags under the lock and, if any bit is set, copies
 * the model's PNR and number text into their two views. If the model is null, both views get null.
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

import com.mellavex.android.R;
import com.mellavex.android.model.flights.AviaOrderModel;

public class AviaOrderItemBindingImpl extends AviaOrderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Views found by layout id go to slots 3, 4 and 5; the constructor reads slots 0, 1 and 2 as
    // the root card, number text and PNR views.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 3);
    viewIds.put(R.id.tv_order_number_title, 4);
    viewIds.put(R.id.tv_booking_number_title, 5);
  }

  @NonNull
  private final CardView rootCard;

  // bit 0: order changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public AviaOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, covering slot indices 0 through 5 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private AviaOrderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 2 is the PNR view, 5 the booking-number title,
    // 1 the number text, 4 the order-number title and 3 the title.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.rootCard = (CardView) bindings[0];
    // Only the three views not listed in the id map have their tags cleared; setRootTag then
    // records this binding on the root view.
    this.rootCard.setTag(null);
    this.pnr.setTag(null);
    this.numberText.setTag(null);
    setRootTag(root);
    // Marks a full rebind as pending, so the first executeBindings writes the text views even if
    // setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 drops any pending bit 0. Nothing is lost, because executeBindings tests both
      // bits together through the 0x3 mask.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings: the field starts at -1 and the
      // constructor then sets it to 2.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable this binding accepts; any other id returns false and leaves the
    // model untouched. A value of the wrong type fails the cast with ClassCastException.
    if (3 == variableId) {
      setModel((AviaOrderModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable AviaOrderModel operation) {
    this.operation = operation;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit if one is already set.
      dirtyFlags |= 0x1L;
    }
    // Listeners hear of the change under id 3 before the rebind is scheduled; the text views are
    // only updated once executeBindings runs.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setModel arriving mid-bind sets
    // fresh bits and gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String numberTextValue = null;
    java.lang.String pnrValue = null;
    com.mellavex.android.model.flights.AviaOrderModel operationValue = operation;
    // Mask 0x3 accepts either bit. For example, flags 2 after invalidateAll or 1 after setModel
    // both pass, while 0 skips all work.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both strings stay null, so both text views are set to null text.
      if (operationValue != null) {
        numberTextValue = operationValue.getNumberText();
        pnrValue = operationValue.getPnr();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pnr, pnrValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextValue);
    }
  }
}
