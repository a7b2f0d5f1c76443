/*
 * Wraps a data-checking layout with typed references to its twenty-six views and a bindable
 * DataCheckingModel slot. A subclass resolves the views and hands them to the constructor in a
 * fixed order. It also implements setDataChecking to push the model into the views, and
 * getDataChecking reads back the stored model. Fourteen of the views are text views; the rest are
 * buttons, images, a barrier and plain View instances.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.transfer.DataCheckingModel;

public abstract class DataCheckingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed only as View, so callers get View methods such as setOnClickListener but must cast for
   * anything more specific.
   */
  @NonNull
  public final View btnValue;

  /**
   * Same plain View typing as btnValue.
   */
  @NonNull
  public final View btnReceiver;

  @NonNull
  public final View lineView;

  @NonNull
  public final View dotView;

  @NonNull
  public final View spacerView;

  /**
   * Custom control type, not an AppCompat widget.
   */
  @NonNull
  public final ImageViewEx avatarImage;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView referenceText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView codeText;

  @Bindable
  protected DataCheckingModel dataChecking;

  /**
   * Every argument is stored unchanged. The number and order of the twenty-six view parameters
   * must match the subclass's call exactly, since several share a type and a swap would compile
   * without error.
   */
  protected DataCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, AppCompatButton btnContinue, View topDivider, View bottomDivider,
      View btnValue, View btnReceiver, View lineView, View dotView, View spacerView,
      ImageViewEx avatarImage, AppCompatImageView arrowIcon, View separator,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView noteText, AppCompatTextView feeText,
      AppCompatTextView totalText, AppCompatTextView balanceText, AppCompatTextView referenceText,
      AppCompatTextView timeText, AppCompatTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnContinue = btnContinue;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.btnValue = btnValue;
    this.btnReceiver = btnReceiver;
    this.lineView = lineView;
    this.dotView = dotView;
    this.spacerView = spacerView;
    this.avatarImage = avatarImage;
    this.arrowIcon = arrowIcon;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.referenceText = referenceText;
    this.timeText = timeText;
    this.codeText = codeText;
  }

  public abstract void setDataChecking(@Nullable DataCheckingModel dataChecking);

  /**
   * Returns the stored model, or null before any is assigned.
   */
  @Nullable
  public DataCheckingModel getDataChecking() {
      return dataChecking;
  }
}
