/*
 * Pairs a pay button and a RecyclerView of items from a helper payment layout with a bindable
 * HelperPaymentModel. The subclass implements the setter, and the getter returns the stored model
 * or null.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.model.helper.HelperPaymentModel;

public abstract class HelperPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton payButton;
  /**
   * No adapter is set on this list here, so items appear only after one is attached elsewhere.
   */
  @NonNull
  public final RecyclerView rvItems;
  @Bindable
  protected HelperPaymentModel helperPayment;

  protected HelperPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton payButton, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.rvItems = rvItems;
  }

  public abstract void setHelperPayment(@Nullable HelperPaymentModel helperPayment);

  @Nullable
  public HelperPaymentModel getHelperPayment() {
    return helperPayment;
  }
}
