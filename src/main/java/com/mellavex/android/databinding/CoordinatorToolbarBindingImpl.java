/*
 * Concrete binding for the coordinator-and-toolbar layout, which binds no data variables. The
 * constructor maps the tree once, stores the four views and sets the single dirty flag.
 * hasPendingBindings reports that flag, and executeBindings only resets it without touching any
 * view, so the binding lifecycle still completes.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;

public class CoordinatorToolbarBindingImpl extends CoordinatorToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Views found by id go to slots 1 to 3; the constructor reads slot 0 as the coordinator.
    viewIds.put(R.id.appbar, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.container, 3);
  }

  private long dirtyFlags = -1L;

  public CoordinatorToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: coordinator 0, app bar 1, toolbar 2 and container 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private CoordinatorToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: app bar slot 1, container slot 3, coordinator slot
    // 0, toolbar slot 2.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
    this.coordinator.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings stays true until the first executeBindings clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, 1 is the only non-zero value ever stored here.
      dirtyFlags = 1;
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
    // Returns true for any id and discards the value, since no variable is read anywhere in this
    // binding.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound variables; only the pending flags are cleared.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
