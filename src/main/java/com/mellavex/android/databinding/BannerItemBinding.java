/*
 * Base binding for a banner card that shows one image, with a bindable BannerModel stored in
 * mBanner. Filling the card from the model is left to a subclass that implements setBanner.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.banners.BannerModel;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageViewEx bannerImage;

  /**
   * Null until a subclass's setBanner stores a model; getBanner returns it as is.
   */
  @Bindable
  protected BannerModel mBanner;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerCard, ImageViewEx bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
  }

  /**
   * Nullable per its annotation; no behaviour is defined at this level beyond the abstract
   * contract.
   */
  public abstract void setBanner(@Nullable BannerModel banner);

  @Nullable
  public BannerModel getBanner() {
    return mBanner;
  }
}
