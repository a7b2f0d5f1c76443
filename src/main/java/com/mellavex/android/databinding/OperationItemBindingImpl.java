/*
 * Concrete operation-row binding. The constructor maps seven views from the inflated tree, clears
 * their tags and schedules a first bind. setOperation (or setVariable with id 3) stores the model
 * and sets dirty bit 0, while invalidateAll sets the flags to 2. executeBindings reads the model
 * and then its status, using defaults where either is null. It then writes icon, divider
 * visibility, date, name, status title with color and left drawable, and value text.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.user.OperationModel;

public class OperationItemBindingImpl extends OperationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // With no id map, the constructor reads all seven views by slot index alone.
    viewIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View divider;

  // bit 0: operation changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public OperationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root 0, divider 1, icon 2, name 3, title 4, value 5, date 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private OperationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is icon, date, name, title, value, so the slots read are 2, 6, 3, 4 and 5 in
    // that order.
    super(bindingComponent, root, 0, (ImageViewEx) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    this.icon.setTag(null);
    // The root layout and divider have no public field, so they are kept in private fields here;
    // the divider is needed later for its visibility.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    this.date.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 drops a pending bit 0, which is harmless because executeBindings tests both
      // bits with the 0x3 mask.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 3 is accepted. Other ids return false, and a value of the wrong type fails the cast
    // with ClassCastException.
    if (3 == variableId) {
      setOperation((OperationModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setOperation(@Nullable OperationModel operation) {
    this.operation = operation;
    synchronized(this) {
      // OR-ing keeps any pending full-rebind bit.
      dirtyFlags |= 0x1L;
    }
    // Listeners are notified under id 3 before the rebind is requested; views change only once
    // executeBindings runs.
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
    // Reading and clearing the flags in one locked step lets a setOperation arriving mid-bind set
    // fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dateValue = null;
    java.lang.String valueValue = null;
    java.lang.Object iconValue = null;
    java.lang.String nameValue = null;
    com.mellavex.android.model.transfer.BaseOperationStatus statusValue = null;
    // Default 0 equals View.VISIBLE, so with a null model the divider is shown.
    int borderVisibilityValue = 0;
    java.lang.String statusTitleValue = null;
    int statusImageSmallId = 0;
    // Defaults apply when the status is null: the title gets null text and color 0, which is fully
    // transparent ARGB, and setDrawableLeft receives resource id 0.
    int statusColor = 0;
    com.mellavex.android.model.user.OperationModel operationValue = operation;
    // Mask 0x3 passes on bit 0 (value 1, after setOperation) or bit 1 (value 2, after
    // invalidateAll); 0 skips all work.
    if ((dirtyFlags & 0x3L) != 0) {
      if (operationValue != null) {
        dateValue = operationValue.getDateText();
        valueValue = operationValue.getValueText();
        iconValue = operationValue.getIcon();
        nameValue = operationValue.getName();
        statusValue = operationValue.getStatus();
        borderVisibilityValue = operationValue.getBorderVisibility();
      }
      // Kept outside the model check because a non-null model may still return a null status;
      // status is always null when the model is null.
      if (statusValue != null) {
        statusTitleValue = statusValue.getTitleText();
        statusImageSmallId = statusValue.getImageSmallId();
        statusColor = statusValue.getColor();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setImageViewResource(this.icon, iconValue);
      // The model value goes straight to setVisibility, so it must be one of View.VISIBLE,
      // INVISIBLE or GONE.
      this.divider.setVisibility(borderVisibilityValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, statusTitleValue);
      // The status color is applied as a raw ARGB int, not a color resource id.
      this.title.setTextColor(statusColor);
      BindingAdapters.setDrawableLeft(this.title, statusImageSmallId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueValue);
    }
  }
}
