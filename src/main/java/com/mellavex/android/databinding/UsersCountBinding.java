package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.CountView;
import com.mellavex.android.model.info.UsersCountModel;

public abstract class UsersCountBinding extends ViewDataBinding {
  @NonNull
  public final CountView countView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected UsersCountModel usersCount;

  protected UsersCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountView countView, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setUsersCount(@Nullable UsersCountModel usersCount);

  @Nullable
  public UsersCountModel getUsersCount() {
    return usersCount;
  }
}
