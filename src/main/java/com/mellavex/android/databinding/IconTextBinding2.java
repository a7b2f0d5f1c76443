/*
 * Abstract binding for a row with two image views and a text view, bound to a rating view model.
 * Subclasses implement setModel, and no getter is declared for the stored item.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.chat.ChatAgentRatingViewModel;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView text;

  @Bindable
  protected ChatAgentRatingViewModel item;

  /**
   * Arguments are stored in the same-named fields in parameter order.
   */
  protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView secondIcon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.secondIcon = secondIcon;
    this.text = text;
  }

  public abstract void setModel(@Nullable ChatAgentRatingViewModel item);
}
