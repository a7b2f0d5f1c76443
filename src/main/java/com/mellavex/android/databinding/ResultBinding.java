/*
 * Abstract binding base for a result screen that shows a title and a value with one button, under
 * an app bar and toolbar. A concrete subclass supplies the views through the protected
 * constructor, which stores them in public final fields. The subclass also implements setResult
 * for the bindable ResultModel.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.model.ResultModel;

public abstract class ResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * The field is protected and has no getter, so only subclasses and this package can read the
   * current result.
   */
  @Bindable
  protected ResultModel result;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton button, CoordinatorLayout coordinatorLayout,
      Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setResult(@Nullable ResultModel result);
}
