/*
 * Gives typed access to the views of a chat message layout and carries the ChatMessageModel bound
 * to it. Eighteen view references, from the message bubble and status icons to an image list and
 * eight text views, are passed in by a subclass and kept as final fields. The subclass implements
 * setChatMessage, while getChatMessage here only returns the stored model.
 */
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

public abstract class ChatMessageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper, not a drawn view.
   */
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final View bubbleView;
  @NonNull
  public final ConstraintLayout messageLayout;
  @NonNull
  public final AppCompatImageView statusIcon;
  @NonNull
  public final AppCompatImageView readIcon;
  @NonNull
  public final ImageViewEx attachmentImage;
  @NonNull
  public final View spacer;
  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout footerLayout;
  /**
   * No adapter is assigned to this list here, so it shows no images until one is attached
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvImages;
  @NonNull
  public final AppCompatTextView senderText;
  @NonNull
  public final AppCompatTextView timeText;
  @NonNull
  public final AppCompatTextView tvMessage;
  @NonNull
  public final AppCompatTextView dateText;
  @NonNull
  public final AppCompatTextView statusText;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView typeText;
  @Bindable
  protected ChatMessageModel chatMessage;

  /**
   * Each of the eighteen view arguments is assigned to the field of the same name; many share a
   * type, so a call with arguments in the wrong order still compiles but mislabels views.
   */
  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bubbleView, ConstraintLayout messageLayout,
      AppCompatImageView statusIcon, AppCompatImageView readIcon, ImageViewEx attachmentImage,
      View spacer, View divider, ConstraintLayout footerLayout, RecyclerView rvImages,
      AppCompatTextView senderText, AppCompatTextView timeText, AppCompatTextView tvMessage,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView priceText,
      AppCompatTextView nameText, AppCompatTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bubbleView = bubbleView;
    this.messageLayout = messageLayout;
    this.statusIcon = statusIcon;
    this.readIcon = readIcon;
    this.attachmentImage = attachmentImage;
    this.spacer = spacer;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.rvImages = rvImages;
    this.senderText = senderText;
    this.timeText = timeText;
    this.tvMessage = tvMessage;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  public abstract void setChatMessage(@Nullable ChatMessageModel chatMessage);

  /**
   * Returns the protected field unchanged, so it is null until something assigns a model.
   */
  @Nullable
  public ChatMessageModel getChatMessage() {
    return chatMessage;
  }
}
