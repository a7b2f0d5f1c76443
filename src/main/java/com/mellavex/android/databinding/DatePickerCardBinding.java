/*
 * Abstract data binding base that exposes a CardView and the AppDatePickerView inside the layout.
 * A subclass locates both views and passes them to the constructor, which stores each one once.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppDatePickerView;

public abstract class DatePickerCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppDatePickerView datePicker;

  protected DatePickerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppDatePickerView datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.datePicker = datePicker;
  }
}
