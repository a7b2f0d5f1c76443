/*
 * Gives code typed access to the views of a transfer amount screen, together with the bound
 * ValueModel. The views include an amount input, title, subtitle, error and fee texts, several
 * list rows, bottom result texts, a progress view, primary and secondary buttons in cards, balance
 * and limit texts, two barriers, a guideline and six separators. A concrete subclass locates the
 * views, passes them to the constructor and implements setModel, while getModel returns the
 * protected model field as it stands.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.FlatProgressView;
import com.mellavex.android.controls.SizeAwareTextView;
import com.mellavex.android.controls.TransferEditText;
import com.mellavex.android.model.transfer.ValueModel;

public abstract class TransferValueBinding extends ViewDataBinding {
  @NonNull
  public final Barrier topBarrier;

  /**
   * The amount is entered through the TransferEditText control, so code must use that type rather
   * than a plain edit text.
   */
  @NonNull
  public final TransferEditText amountInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView listInfoTitle;

  /**
   * durationText and listMaxDifferenceText are SizeAwareTextView rather than AppCompatTextView, so
   * code referring to them needs that type.
   */
  @NonNull
  public final SizeAwareTextView durationText;

  @NonNull
  public final AppCompatTextView listRateText;

  @NonNull
  public final AppCompatTextView listRateTitle;

  @NonNull
  public final AppCompatTextView listCommissionText;

  @NonNull
  public final AppCompatTextView listCommissionTitle;

  @NonNull
  public final AppCompatTextView listFormattedValueText;

  @NonNull
  public final AppCompatTextView listResultHintText;

  @NonNull
  public final AppCompatTextView listInfoLabelFirst;

  @NonNull
  public final AppCompatTextView listInfoLabelSecond;

  @NonNull
  public final AppCompatTextView listInfoLabelThird;

  @NonNull
  public final SizeAwareTextView listMaxDifferenceText;

  @NonNull
  public final AppCompatTextView bottomFormattedValueText;

  @NonNull
  public final AppCompatTextView bottomResultHintText;

  @NonNull
  public final AppCompatTextView valueThirteen;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final FlatProgressView progress;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorFive;

  @NonNull
  public final View separatorSix;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final Barrier bottomBarrier;

  @Bindable
  protected ValueModel model;

  /**
   * The parameter order differs from the field order above: divider comes second, each card
   * follows its button, the text views come after the progress view, and separatorSix is last.
   * Callers must pass views in exactly this order. Many parameters share a type, so a swap would
   * still compile but wire, for example, listRateTitle into listRateText.
   */
  protected TransferValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, View divider, AppCompatButton primaryButton, CardView primaryCard,
      AppCompatButton secondaryButton, CardView secondaryCard, View separatorOne,
      View separatorTwo, TransferEditText amountInput, View separatorThree, View separatorFour,
      Guideline guideline, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      Barrier bottomBarrier, View separatorFive, FlatProgressView progress,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView feeText,
      AppCompatTextView balanceText, AppCompatTextView limitText, AppCompatTextView errorText,
      AppCompatTextView listInfoTitle, SizeAwareTextView durationText, AppCompatTextView listRateText,
      AppCompatTextView listRateTitle, AppCompatTextView listCommissionText, AppCompatTextView listCommissionTitle,
      AppCompatTextView listFormattedValueText, AppCompatTextView listResultHintText, AppCompatTextView listInfoLabelFirst,
      AppCompatTextView listInfoLabelSecond, AppCompatTextView listInfoLabelThird, SizeAwareTextView listMaxDifferenceText,
      AppCompatTextView bottomFormattedValueText, AppCompatTextView bottomResultHintText,
      AppCompatTextView valueThirteen, View separatorSix) {
    // The base class receives the binding component, the root view and the number of observed
    // fields before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.guideline = guideline;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.listInfoTitle = listInfoTitle;
    this.durationText = durationText;
    this.listRateText = listRateText;
    this.listRateTitle = listRateTitle;
    this.listCommissionText = listCommissionText;
    this.listCommissionTitle = listCommissionTitle;
    this.listFormattedValueText = listFormattedValueText;
    this.listResultHintText = listResultHintText;
    this.listInfoLabelFirst = listInfoLabelFirst;
    this.listInfoLabelSecond = listInfoLabelSecond;
    this.listInfoLabelThird = listInfoLabelThird;
    this.listMaxDifferenceText = listMaxDifferenceText;
    this.bottomFormattedValueText = bottomFormattedValueText;
    this.bottomResultHintText = bottomResultHintText;
    this.valueThirteen = valueThirteen;
    this.divider = divider;
    this.feeText = feeText;
    this.progress = progress;
    this.primaryButton = primaryButton;
    this.primaryCard = primaryCard;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
    this.separatorSix = separatorSix;
    this.secondaryButton = secondaryButton;
    this.secondaryCard = secondaryCard;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.bottomBarrier = bottomBarrier;
  }

  /**
   * The implementation has to write the value into model for getModel to return it.
   */
  public abstract void setModel(@Nullable ValueModel model);

  @Nullable
  public ValueModel getModel() {
    return model;
  }
}
