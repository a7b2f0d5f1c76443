/*
 * Abstract binding for a helper message panel: an action button, a container, a dots view, an
 * images container and a message text, plus a bindable message model. Subclasses implement
 * setMessage. No getter is declared, so the stored model is reachable only through the protected
 * field.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mellavex.android.controls.DotsView;
import com.mellavex.android.model.helper.HelperMessageModel;

public abstract class HelperMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final AppCompatTextView tvMessage;

  @Bindable
  protected HelperMessageModel message;

  /**
   * Each view argument is stored in the same-named field; the base class receives the local field
   * count.
   */
  protected HelperMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ConstraintLayout container, DotsView dots, LinearLayout imagesContainer,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.dots = dots;
    this.imagesContainer = imagesContainer;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass decides how the model reaches tvMessage and the other views; this class only
   * declares the entry point.
   */
  public abstract void setMessage(@Nullable HelperMessageModel message);
}
