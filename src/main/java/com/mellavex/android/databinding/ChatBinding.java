/*
 * Abstract data binding base for a layout bound to a ChatModel. It holds public final references
 * to the views a subclass locates: the app bar, toolbar and header texts, the message input and
 * its action icons, the send views, and the refreshable message list. A concrete subclass finds
 * these views, passes them all to the protected constructor and implements setChatModel.
 * getChatModel returns whatever model is currently stored.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.controls.ChatSendView;
import com.mellavex.android.model.chat.ChatModel;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View separator;

  @NonNull
  public final AppEditText etForMessage;

  @NonNull
  public final View fabAnchor;

  @NonNull
  public final View messageAnchor;

  @NonNull
  public final FloatingActionButton scrollToBottomFab;

  @NonNull
  public final AppCompatImageView ivActionCopy;

  @NonNull
  public final AppCompatImageView emojiIcon;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AppCompatImageView galleryIcon;

  /**
   * avatarImage is an ImageViewEx from a separate controls package, not an AppCompat image view.
   */
  @NonNull
  public final ImageViewEx avatarImage;

  /**
   * This is one of two ChatSendView references. sendMessageView is a separate field filled from
   * its own constructor argument.
   */
  @NonNull
  public final ChatSendView sendView;

  @NonNull
  public final AppCompatImageView voiceIcon;

  @NonNull
  public final ChatSendView sendMessageView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srlItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView tvAgentWritingStatus;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  protected ChatModel chatModel;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount tells ViewDataBinding
   * how many observable fields the concrete subclass will track.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View overlay, ConstraintLayout bottomContainer,
      CoordinatorLayout coordinator, View separator, AppEditText etForMessage, View fabAnchor,
      View messageAnchor, FloatingActionButton scrollToBottomFab,
      AppCompatImageView ivActionCopy, AppCompatImageView emojiIcon, AppCompatImageView micIcon,
      AppCompatImageView cameraIcon, AppCompatImageView galleryIcon, ImageViewEx avatarImage,
      ChatSendView sendView, AppCompatImageView voiceIcon, ChatSendView sendMessageView,
      AppCompatImageView closeIcon, View inputDivider, RecyclerView rvItems,
      SwipeRefreshLayout srlItems, Toolbar toolbar, ConstraintLayout headerLayout,
      AppCompatTextView tvAgentWritingStatus, AppCompatTextView subtitleText, AppCompatTextView statusText,
      AppCompatTextView timeText, AppCompatTextView tvToolbarTitle, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.overlay = overlay;
    this.bottomContainer = bottomContainer;
    this.coordinator = coordinator;
    this.separator = separator;
    this.etForMessage = etForMessage;
    this.fabAnchor = fabAnchor;
    this.messageAnchor = messageAnchor;
    this.scrollToBottomFab = scrollToBottomFab;
    this.ivActionCopy = ivActionCopy;
    this.emojiIcon = emojiIcon;
    this.micIcon = micIcon;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
    this.avatarImage = avatarImage;
    this.sendView = sendView;
    this.voiceIcon = voiceIcon;
    this.sendMessageView = sendMessageView;
    this.closeIcon = closeIcon;
    this.inputDivider = inputDivider;
    this.rvItems = rvItems;
    this.srlItems = srlItems;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.tvAgentWritingStatus = tvAgentWritingStatus;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.tvToolbarTitle = tvToolbarTitle;
    this.nameText = nameText;
  }

  public abstract void setChatModel(@Nullable ChatModel chatModel);

  /**
   * Returns the model the subclass last stored, or null before any model has been set.
   */
  @Nullable
  public ChatModel getChatModel() {
    return chatModel;
  }
}
