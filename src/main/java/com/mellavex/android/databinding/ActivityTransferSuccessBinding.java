package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.model.transfer.TransferModel;

public abstract class ActivityTransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatTextView congratulations;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout receipt;

  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TransferModel mModel;

  @Bindable
  protected String mUserName;

  protected ActivityTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View background, AppCompatButton btnComplete, AppCompatButton btnReport,
      AppCompatTextView congratulations, CoordinatorLayout coordinator, ConstraintLayout receipt,
      LinearLayout receiptContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.background = background;
    this.btnComplete = btnComplete;
    this.btnReport = btnReport;
    this.congratulations = congratulations;
    this.coordinator = coordinator;
    this.receipt = receipt;
    this.receiptContainer = receiptContainer;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable TransferModel model);

  @Nullable
  public TransferModel getModel() {
    return mModel;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }
}
