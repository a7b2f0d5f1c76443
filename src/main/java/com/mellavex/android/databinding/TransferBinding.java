/*
 * Abstract binding base for a transfer screen: a collapsing app bar with an image and toolbar,
 * swipe-to-refresh, a card, seven text views, four buttons, a divider and a progress view, inside
 * a FitWindowCoordinatorLayout. A concrete subclass resolves all 21 views and passes them, in a
 * fixed order, to the protected constructor, which stores each in a public final field. The
 * bindable TransferModel is set through the abstract setTransfer and read back with getTransfer.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briletec.ui.controls.ProgressView;
import com.mellavex.android.controls.AppbarImageView;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.transfer.TransferModel;

public abstract class TransferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FitWindowCoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppbarImageView appbarImage;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  /**
   * Holds the screen's model; only subclasses and this package can assign it, and getTransfer
   * returns it as it is, which is null until it is assigned.
   */
  @Bindable
  protected TransferModel transfer;

  /**
   * Parameter order is the contract with the subclass: several parameters share a type (four
   * buttons, seven text views), so swapping two of them still compiles but wires the wrong view to
   * a field.
   */
  protected TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayout, AppCompatButton buttonOne,
      AppCompatButton buttonTwo, AppCompatButton buttonThree, AppCompatButton buttonFour,
      CollapsingToolbarLayout collapsingToolbar, FitWindowCoordinatorLayout coordinatorLayout,
      CardView cardView, View divider, AppbarImageView appbarImage, ProgressView progressView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth,
      AppCompatTextView textFifth, AppCompatTextView textSixth, AppCompatTextView textSeventh) {
    // The superclass is set up from the binding component, root and local field count before any
    // view field is assigned; the assignments that follow do not depend on one another.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cardView = cardView;
    this.divider = divider;
    this.appbarImage = appbarImage;
    this.progressView = progressView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  /**
   * The parameter is marked Nullable, so callers may pass null.
   */
  public abstract void setTransfer(@Nullable TransferModel transfer);

  @Nullable
  public TransferModel getTransfer() {
    return transfer;
  }
}
