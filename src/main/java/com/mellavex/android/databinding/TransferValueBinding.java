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
  public final Barrier bottomBarrier;

  @NonNull
  public final TransferEditText amountInput;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final SizeAwareTextView durationText;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView valueSeven;

  @NonNull
  public final AppCompatTextView valueEight;

  @NonNull
  public final AppCompatTextView valueNine;

  @NonNull
  public final SizeAwareTextView valueTen;

  @NonNull
  public final AppCompatTextView valueEleven;

  @NonNull
  public final AppCompatTextView valueTwelve;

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
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Barrier topBarrier;

  @Bindable
  protected ValueModel model;

  protected TransferValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, View divider, AppCompatButton primaryButton, CardView primaryCard,
      AppCompatButton secondaryButton, CardView secondaryCard, View separatorOne,
      View separatorTwo, TransferEditText amountInput, View separatorThree, View separatorFour,
      Guideline guideline, AppCompatImageView iconEnd, AppCompatImageView iconStart,
      Barrier topBarrier, View separatorFive, FlatProgressView progress,
      AppCompatTextView balanceText, AppCompatTextView limitText, AppCompatTextView feeText,
      AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, SizeAwareTextView durationText, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
      AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView valueSeven,
      AppCompatTextView valueEight, AppCompatTextView valueNine, SizeAwareTextView valueTen,
      AppCompatTextView valueEleven, AppCompatTextView valueTwelve,
      AppCompatTextView valueThirteen, View separatorSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.amountInput = amountInput;
    this.balanceText = balanceText;
    this.guideline = guideline;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.limitText = limitText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.durationText = durationText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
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
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topBarrier = topBarrier;
  }

  public abstract void setModel(@Nullable ValueModel model);

  @Nullable
  public ValueModel getModel() {
    return model;
  }
}
