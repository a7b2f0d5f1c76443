package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.helper.HelperTransactionInfoModel;

public abstract class TransactionInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton yesButton;

  @NonNull
  public final AppCompatImageView btnEditReceiver;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final ConstraintLayout dataTransferContainer;

  @NonNull
  public final AppCompatImageView countryFlagView;

  @NonNull
  public final AppCompatImageView additionalDataIcon;

  @NonNull
  public final View additionalDataDivider;

  @NonNull
  public final LinearLayout transactonInfoContainer;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView tvCountryTransferTitle;

  @NonNull
  public final AppCompatTextView paymentAmountText;

  @NonNull
  public final AppCompatTextView paymentAmountTitle;

  @NonNull
  public final AppCompatTextView receiverNameText;

  @NonNull
  public final AppCompatTextView tvReceiverTitle;

  @NonNull
  public final AppCompatTextView senderNameText;

  @NonNull
  public final AppCompatTextView senderNameTitle;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView tvTransferAmountTitle;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView numberTitle;

  @Bindable
  protected HelperTransactionInfoModel transactionInfo;

  protected TransactionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton yesButton, AppCompatImageView btnEditReceiver, AppCompatButton noButton,
      ConstraintLayout dataTransferContainer, AppCompatImageView countryFlagView,
      AppCompatImageView additionalDataIcon, View additionalDataDivider,
      LinearLayout transactonInfoContainer, AppCompatTextView countryText,
      AppCompatTextView tvCountryTransferTitle, AppCompatTextView paymentAmountText,
      AppCompatTextView paymentAmountTitle, AppCompatTextView receiverNameText,
      AppCompatTextView tvReceiverTitle, AppCompatTextView senderNameText,
      AppCompatTextView senderNameTitle, AppCompatTextView amountText,
      AppCompatTextView tvTransferAmountTitle, AppCompatTextView numberText,
      AppCompatTextView numberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yesButton = yesButton;
    this.btnEditReceiver = btnEditReceiver;
    this.noButton = noButton;
    this.dataTransferContainer = dataTransferContainer;
    this.countryFlagView = countryFlagView;
    this.additionalDataIcon = additionalDataIcon;
    this.additionalDataDivider = additionalDataDivider;
    this.transactonInfoContainer = transactonInfoContainer;
    this.countryText = countryText;
    this.tvCountryTransferTitle = tvCountryTransferTitle;
    this.paymentAmountText = paymentAmountText;
    this.paymentAmountTitle = paymentAmountTitle;
    this.receiverNameText = receiverNameText;
    this.tvReceiverTitle = tvReceiverTitle;
    this.senderNameText = senderNameText;
    this.senderNameTitle = senderNameTitle;
    this.amountText = amountText;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
    this.numberText = numberText;
    this.numberTitle = numberTitle;
  }

  public abstract void setModel(@Nullable HelperTransactionInfoModel model);

  @Nullable
  public HelperTransactionInfoModel getModel() {
    return transactionInfo;
  }
}
