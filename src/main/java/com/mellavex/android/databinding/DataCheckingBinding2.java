/*
 * Base binding for a data-checking status layout: an ImageProgressBar, status and info icons, and
 * title, message and action texts. It holds a bindable HelperDataCheckingModel in the dataChecking
 * field, which a subclass fills through setDataChecking and getDataChecking reads back.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.ImageProgressBar;
import com.mellavex.android.model.helper.HelperDataCheckingModel;

public abstract class DataCheckingBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageProgressBar progressBar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * No m prefix on this field; it is null until a subclass's setDataChecking stores a model, and
   * getDataChecking returns it directly.
   */
  @Bindable
  protected HelperDataCheckingModel dataChecking;

  /**
   * The progress bar is the project's own ImageProgressBar type, so the subclass must pass that
   * type, not a plain ProgressBar.
   */
  protected DataCheckingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageProgressBar progressBar, AppCompatImageView statusIcon, AppCompatImageView infoIcon,
      AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * Nullable per its annotation; mapping the model onto the six views is left to the implementing
   * subclass.
   */
  public abstract void setDataChecking(@Nullable HelperDataCheckingModel dataChecking);

  @Nullable
  public HelperDataCheckingModel getDataChecking() {
    return dataChecking;
  }
}
