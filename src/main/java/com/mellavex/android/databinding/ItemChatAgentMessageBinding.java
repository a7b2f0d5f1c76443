package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.chat.ChatMessageModel;

public abstract class ItemChatAgentMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRvAndText;

  @NonNull
  public final View btnItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageViewEx ivAvatar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ImageViewEx quotePicture;

  @NonNull
  public final View quoteView;

  @NonNull
  public final View quoteViewBack;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView herAuthorText;

  @NonNull
  public final AppCompatTextView herDateText;

  @NonNull
  public final AppCompatTextView herInitialsText;

  @NonNull
  public final AppCompatTextView herText;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView hisQuoteText;

  @NonNull
  public final AppCompatTextView hisText;

  @Bindable
  protected ChatMessageModel mChatMessage;

  protected ItemChatAgentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRvAndText, View btnItem, ConstraintLayout container, ImageViewEx ivAvatar,
      AppCompatImageView statusIcon, ImageViewEx quotePicture, View quoteView, View quoteViewBack,
      RecyclerView rvImages, AppCompatTextView herAuthorText, AppCompatTextView herDateText,
      AppCompatTextView herInitialsText, AppCompatTextView herText, AppCompatTextView tvMessage,
      AppCompatTextView hisQuoteText, AppCompatTextView hisText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRvAndText = barrierRvAndText;
    this.btnItem = btnItem;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.statusIcon = statusIcon;
    this.quotePicture = quotePicture;
    this.quoteView = quoteView;
    this.quoteViewBack = quoteViewBack;
    this.rvImages = rvImages;
    this.herAuthorText = herAuthorText;
    this.herDateText = herDateText;
    this.herInitialsText = herInitialsText;
    this.herText = herText;
    this.tvMessage = tvMessage;
    this.hisQuoteText = hisQuoteText;
    this.hisText = hisText;
  }

  public abstract void setModel(@Nullable ChatMessageModel model);

  @Nullable
  public ChatMessageModel getModel() {
    return mChatMessage;
  }
}
