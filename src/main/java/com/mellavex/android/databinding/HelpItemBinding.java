/*
 * Holds the icon, the question text and the body text of one help entry, together with the bound
 * HelpModel; a concrete subclass implements setModel.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.HelpModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView bodyText;

  @Bindable
  protected HelpModel help;

  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView tvQuestion, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvQuestion = tvQuestion;
    this.bodyText = bodyText;
  }

  /**
   * The setter and getter are named setModel and getModel while the field is named help. getModel
   * returns null until the subclass stores a model.
   */
  public abstract void setModel(@Nullable HelpModel help);

  @Nullable
  public HelpModel getModel() {
    return help;
  }
}
