package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.banners.BannerModel;

public abstract class AdviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageViewEx ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescr;

  @Bindable
  protected BannerModel mModel;

  protected AdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageViewEx ivImage, AppCompatTextView tvTitle, AppCompatTextView tvDescr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDescr = tvDescr;
  }

  public abstract void setModel(@Nullable BannerModel model);

  @Nullable
  public BannerModel getModel() {
    return mModel;
  }
}
