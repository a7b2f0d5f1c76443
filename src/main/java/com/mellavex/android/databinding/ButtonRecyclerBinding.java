package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatButton btnSelect;

  protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, AppCompatButton btnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.btnSelect = btnSelect;
  }
}
