package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.helper.HelperPaymentDetailsModel;

public abstract class HelperPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivListLogo;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final View listDivider;

  @NonNull
  public final AppCompatTextView rateView;

  @NonNull
  public final AppCompatTextView tvListBestRateTitle;

  @NonNull
  public final AppCompatTextView commissionView;

  @NonNull
  public final AppCompatTextView tvListCommissionTitle;

  @NonNull
  public final AppCompatTextView formattedValueView;

  @NonNull
  public final AppCompatTextView resultHintView;

  @NonNull
  public final AppCompatTextView transferAmountView;

  @NonNull
  public final AppCompatTextView tvTransferAmountTitle;

  @Bindable
  protected HelperPaymentDetailsModel paymentDetails;

  protected HelperPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, AppCompatImageView ivListLogo, Barrier listBarrier, View listDivider,
      AppCompatTextView rateView, AppCompatTextView tvListBestRateTitle,
      AppCompatTextView commissionView, AppCompatTextView tvListCommissionTitle,
      AppCompatTextView formattedValueView, AppCompatTextView resultHintView,
      AppCompatTextView transferAmountView, AppCompatTextView tvTransferAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.ivListLogo = ivListLogo;
    this.listBarrier = listBarrier;
    this.listDivider = listDivider;
    this.rateView = rateView;
    this.tvListBestRateTitle = tvListBestRateTitle;
    this.commissionView = commissionView;
    this.tvListCommissionTitle = tvListCommissionTitle;
    this.formattedValueView = formattedValueView;
    this.resultHintView = resultHintView;
    this.transferAmountView = transferAmountView;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
  }

  public abstract void setHelperPaymentDetails(@Nullable HelperPaymentDetailsModel helperPaymentDetails);

  @Nullable
  public HelperPaymentDetailsModel getHelperPaymentDetails() {
    return paymentDetails;
  }
}
