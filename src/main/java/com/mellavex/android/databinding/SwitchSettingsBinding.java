/*
 * Holds non-null references to an app bar, a text label, a coordinator, a switch control and a
 * toolbar. It declares no bindable variable, so callers read or change the switch state and label
 * text directly through these public fields.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.briletec.ui.controls.SwitchEx;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwitchEx switchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored in the same-named fields; label and switchView are adjacent but of
   * different types, so the compiler catches a swap.
   */
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView label, CoordinatorLayout coordinator,
      SwitchEx switchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.label = label;
    this.coordinator = coordinator;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }
}
