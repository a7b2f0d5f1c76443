/*
 * Abstract binding base for a helper message list: an avatar image, a RecyclerView of messages and
 * a bindable HelperMessageListModel. Subclasses implement setHelperMessages. getHelperMessages
 * returns the stored field as it is, which is null until a subclass assigns it.
 */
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
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView rvMessages;

  @Bindable
  protected HelperMessageListModel mHelperMessages;

  protected HelperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvMessages = rvMessages;
  }

  public abstract void setHelperMessages(@Nullable HelperMessageListModel helperMessages);

  @Nullable
  public HelperMessageListModel getHelperMessages() {
      return mHelperMessages;
  }
}
