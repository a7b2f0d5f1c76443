package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.banners.GuidePageModel;

public abstract class GuidePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  protected GuidePageModel mGuidePage;

  protected GuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView guideImage, AppCompatTextView titleText,
      AppCompatTextView descriptionText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public abstract void setGuidePage(@Nullable GuidePageModel guidePage);

  @Nullable
  public GuidePageModel getGuidePage() {
      return mGuidePage;
  }
}
