package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.helper.HelperAnswerModel;

public abstract class HelperAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatTextView tvMessage;

  @Bindable
  protected HelperAnswerModel mModel;

  protected HelperAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEdit, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvMessage = tvMessage;
  }

  public abstract void setModel(@Nullable HelperAnswerModel model);

  @Nullable
  public HelperAnswerModel getModel() {
    return mModel;
  }
}
