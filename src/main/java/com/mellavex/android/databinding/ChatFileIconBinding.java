/*
 * Keeps the icon view and the bound ChatFileModel for a chat file item. The concrete subclass
 * implements setFile, and getFile returns whatever the protected file field holds, which is null
 * until it is first set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.chat.ChatFileModel;

public abstract class ChatFileIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected ChatFileModel file;

  protected ChatFileIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setFile(@Nullable ChatFileModel file);

  @Nullable
  public ChatFileModel getFile() {
      return file;
  }
}
