/*
 * Collects the views of a flight ticket search screen and declares the setter through which a
 * SearchTicketsModel is bound. The views include an app bar, three cards, a swap action button,
 * nine text views and several plain container views. All view references are final and set once in
 * the constructor. The concrete subclass implements setSearchTickets, and this class offers no
 * getter for the model.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.flights.SearchTicketsModel;

public abstract class SearchTicketsBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * headerView, contentView, divider and footer are typed only as View, so any layout-specific
   * method needs a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageViewEx logoImage;

  @NonNull
  public final AppCompatButton searchButton;

  /**
   * FloatingActionButton from the Material library; no click handling is set here, so it must be
   * attached by the caller.
   */
  @NonNull
  public final FloatingActionButton btnSwap;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The three cards are separate fields of one type; their argument order in the constructor
   * decides which card each name refers to.
   */
  @NonNull
  public final CardView departureCard;

  @NonNull
  public final CardView returnCard;

  @NonNull
  public final CardView passengersCard;

  @NonNull
  public final AppCompatImageView iconFrom;

  @NonNull
  public final AppCompatImageView iconTo;

  @NonNull
  public final AppCompatImageView iconPassengers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvAirFrom;

  @NonNull
  public final AppCompatTextView tvAirTo;

  @NonNull
  public final AppCompatTextView tvAirWhenTo;

  @NonNull
  public final AppCompatTextView passengersText;

  @NonNull
  public final AppCompatTextView classText;

  @NonNull
  public final AppCompatTextView tripTypeText;

  @NonNull
  public final AppCompatTextView promoText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View footer;

  @Bindable
  protected SearchTicketsModel searchTickets;

  /**
   * Twenty-five views are assigned one-to-one to same-named fields; since many share a type, a
   * reordered call compiles but mislabels views.
   */
  protected SearchTicketsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View headerView, View contentView, ImageViewEx logoImage,
      AppCompatButton searchButton, FloatingActionButton btnSwap, CoordinatorLayout coordinator,
      CardView departureCard, CardView returnCard, CardView passengersCard,
      AppCompatImageView iconFrom, AppCompatImageView iconTo, AppCompatImageView iconPassengers,
      Toolbar toolbar, View divider, AppCompatTextView tvAirFrom, AppCompatTextView tvAirTo,
      AppCompatTextView tvAirWhenTo, AppCompatTextView passengersText, AppCompatTextView classText,
      AppCompatTextView tripTypeText, AppCompatTextView promoText, AppCompatTextView titleText,
      AppCompatTextView subtitleText, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerView = headerView;
    this.contentView = contentView;
    this.logoImage = logoImage;
    this.searchButton = searchButton;
    this.btnSwap = btnSwap;
    this.coordinator = coordinator;
    this.departureCard = departureCard;
    this.returnCard = returnCard;
    this.passengersCard = passengersCard;
    this.iconFrom = iconFrom;
    this.iconTo = iconTo;
    this.iconPassengers = iconPassengers;
    this.toolbar = toolbar;
    this.divider = divider;
    this.tvAirFrom = tvAirFrom;
    this.tvAirTo = tvAirTo;
    this.tvAirWhenTo = tvAirWhenTo;
    this.passengersText = passengersText;
    this.classText = classText;
    this.tripTypeText = tripTypeText;
    this.promoText = promoText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footer = footer;
  }

  /**
   * Accepts null; what a null model does to the views depends on the implementing subclass.
   */
  public abstract void setSearchTickets(@Nullable SearchTicketsModel searchTickets);
}
