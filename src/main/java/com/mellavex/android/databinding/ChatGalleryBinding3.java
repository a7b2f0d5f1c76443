/*
 * Base binding for a chat gallery screen: app bar, toolbar and coordinator around a content area
 * holding a message list, progress bar, message input and attach button. A bindable
 * ChatGalleryModel sits in mChatGallery, and a subclass implements setChatGallery. The constructor
 * only stores the views already located and cast by that subclass, in the order the parameters
 * list them.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.model.chat.ChatGalleryModel;

public abstract class ChatGalleryBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView attachButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Backing field for the chatGallery variable, returned unchanged by getChatGallery and null
   * until set.
   */
  @Bindable
  protected ChatGalleryModel mChatGallery;

  /**
   * Each of the eight views is final and annotated non-null, so the subclass must pass every one
   * of them.
   */
  protected ChatGalleryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, AppCompatEditText messageInput,
      AppCompatImageView attachButton, ProgressBar progressBar, RecyclerView messageList,
      Toolbar toolbar, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.progressBar = progressBar;
    this.messageList = messageList;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }

    /**
     * Declared here so callers can set the model through this base type without knowing the
     * concrete subclass.
     */
    public abstract void setChatGallery(@Nullable ChatGalleryModel chatGallery);

    @Nullable
    public ChatGalleryModel getChatGallery() {
        return mChatGallery;
    }
}
