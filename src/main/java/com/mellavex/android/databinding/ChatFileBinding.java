/*
 * Abstract binding base for a chat file layout with three image views: a plain image, an
 * ImageViewEx photo and an icon. A subclass passes in the views and implements setChatFile. The
 * bindable ChatFileModel sits in a protected field, and no getter is declared.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.chat.ChatFileModel;

public abstract class ChatFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageViewEx photoView;

  @NonNull
  public final AppCompatImageView iconView;

  @Bindable
  protected ChatFileModel chatFile;

  protected ChatFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ImageViewEx photoView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.photoView = photoView;
    this.iconView = iconView;
  }

  public abstract void setChatFile(@Nullable ChatFileModel chatFile);
}
