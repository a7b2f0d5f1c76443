package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.model.helper.HelperMessageListModel;

public abstract class HelperListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView messageList;

  @Bindable
  protected HelperMessageListModel helperMessages;

  protected HelperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageList = messageList;
  }

  public abstract void setHelperMessages(@Nullable HelperMessageListModel helperMessages);
}
