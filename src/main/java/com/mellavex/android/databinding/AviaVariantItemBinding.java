/*
 * Fills one flight-variant row from an AviaVariant. setVariant stores the object, sets bit 0 of
 * dirtyFlags and asks for a rebind. The scheduled executeBindings pass copies and clears the
 * flags, reads the variant, its outbound segment and its return segment, then writes every value
 * into the views. The constructor finds 35 views in one mapBindings pass, hands most of them to
 * the AviaVariantBinding parent, and ends with invalidateAll, so the first pass runs even before a
 * variant is set. Every read and write of dirtyFlags happens under the instance lock, so a setter
 * racing a binding pass cannot lose a bit.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;

public class AviaVariantItemBinding extends AviaVariantBinding {
  /**
   * No included layouts carry bindings of their own, so mapBindings gets null here and collects
   * only this layout's views.
   */
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids that have no binding expression to their slot in the mapBindings array. These
   * views are found by id, not by tag, so slots 25 to 34 are never cleared with setTag(null) in
   * the constructor.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.divider_top, 25);
    viewsWithIds.put(R.id.tv_there, 26);
    viewsWithIds.put(R.id.v_circle_left_top, 27);
    viewsWithIds.put(R.id.tv_type_to, 28);
    viewsWithIds.put(R.id.v_circle_right_top, 29);
    viewsWithIds.put(R.id.iv_arrow, 30);
    viewsWithIds.put(R.id.barrier_to, 31);
    viewsWithIds.put(R.id.barrier_from, 32);
    viewsWithIds.put(R.id.divider_bottom, 33);
    viewsWithIds.put(R.id.tv_ticket_price_title, 34);
  }

  /**
   * Root of the row, taken from slot 0 of the mapped views.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * View with no id, held only by this class at slot 15. It and mboundView2 at slot 19 take no
   * text and are driven only by the variant's return flag.
   */
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.view.View mboundView2;

  // bit 0: variant changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the root hierarchy once and fills a 35-slot array. Slots 0 to 24 come from
   * tagged views and slots 25 to 34 from the id table above; the private constructor then casts
   * each slot.
   */
  public AviaVariantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds));
  }

  /**
   * The slot order in the super call must match AviaVariantBinding's parameter order. A slot of
   * the wrong type throws ClassCastException here, and a slot of the right type in the wrong place
   * silently wires the wrong view. The local field count is 0 because no observable fields are
   * watched.
   */
  private AviaVariantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[32]
        , (androidx.constraintlayout.widget.Barrier) bindings[31]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[25]
        , (com.briletec.ui.controls.ImageViewEx) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[29]
        );
    // Drops the binding tag each tag-located view carried, so its tag is empty after setup. Views
    // from the id table never had one and are skipped.
    this.logo.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.view.View) bindings[15];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[19];
    this.mboundView2.setTag(null);
    this.myViewModelClassText.setTag(null);
    this.myViewModelDateText.setTag(null);
    this.myViewModelDepartureCity.setTag(null);
    this.myViewModelDepartureTime.setTag(null);
    this.myViewModelDurationText.setTag(null);
    this.myViewModelDurationText2.setTag(null);
    this.myViewModelFareText.setTag(null);
    this.myViewModelLuggageText.setTag(null);
    this.myViewModelOperatorText.setTag(null);
    this.myViewModelPriceText.setTag(null);
    this.myViewModelRefundText.setTag(null);
    this.myViewModelRightCity.setTag(null);
    this.myViewModelRightTime.setTag(null);
    this.myViewModelSeatText.setTag(null);
    this.myViewModelTerminalText.setTag(null);
    this.tagCheapest.setTag(null);
    this.tvAirport.setTag(null);
    this.tvChange.setTag(null);
    this.tvMeal.setTag(null);
    this.returnDecorStart.setTag(null);
    this.returnDecorEnd.setTag(null);
    // Links the root view back to this binding, so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // Must come last: it schedules the first executeBindings only after every view field has been
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces a pending bit 0. This is harmless because executeBindings tests
      // both bits with the same 0x3 mask and rebinds everything either way.
      dirtyFlags = 0x2L;
    }
    // Only schedules the pass; the views change later, when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending. There are no child bindings that would also
      // need checking.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only id handled here, and any other id returns false so the caller can tell it
    // was not applied. A non-null object of another type throws ClassCastException from the cast,
    // while null passes through and clears the variant.
    if (3 == variableId) {
      setVariant((com.mellavex.android.model.flights.AviaVariant) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariant(@Nullable com.mellavex.android.model.flights.AviaVariant variant) {
    // The field is written before the flag is set, so a pass started by the flag sees the new
    // variant.
    this.variant = variant;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells property listeners that property 3 changed, the same id setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle and false is
    // returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock. A setVariant that arrives during this pass
    // sets a fresh bit and gets its own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean variantHasReturnDirection = false;
    boolean variantIsCheapest = false;
    com.mellavex.android.model.flights.Direction variantDirection = null;
    com.mellavex.android.model.flights.Segment directionSegment = null;
    java.lang.String directionSegmentArrivalAirportName = null;
    java.lang.String directionSegmentArrivalCityName = null;
    java.lang.String variantPriceFormatted = null;
    java.lang.String directionSegmentArrivalTimeFormatted = null;
    java.lang.String directionSegmentBaggageDescr = null;
    java.lang.String directionSegmentAirlineImage = null;
    com.mellavex.android.model.flights.Direction variantReturnDirection = null;
    com.mellavex.android.model.flights.Segment returnDirectionSegment = null;
    java.lang.String returnDirectionSegmentDepartureAirportName = null;
    java.lang.String returnDirectionSegmentDepartureCityName = null;
    java.lang.String directionSegmentDepartureAirportName = null;
    java.lang.String directionSegmentDepartureCityName = null;
    android.graphics.drawable.Drawable directionSegmentBaggagePic = null;
    java.lang.String returnDirectionSegmentArrivalCityName = null;
    java.lang.String directionSegmentDepartureTimeFormatted = null;
    java.lang.String returnDirectionSegmentArrivalAirportName = null;
    java.lang.String returnDirectionSegmentDurationFormatted = null;
    java.lang.String returnDirectionSegmentArrivalTimeFormatted = null;
    java.lang.String returnDirectionSegmentDepartureTimeFormatted = null;
    // Read once into a local, so the whole pass uses one variant even if setVariant replaces the
    // field midway.
    com.mellavex.android.model.flights.AviaVariant variant = this.variant;
    java.lang.String directionSegmentDurationFormatted = null;

    // Both bits lead to the same full read; nothing is narrowed per property because the layout
    // depends on a single variable.
    if ((dirtyFlags & 0x3L) != 0) {



        // Each link of the chain is null-checked, and a missing link leaves every value below it
        // at null or false. Example: a null variant gives hasReturnDirection false and all texts
        // null, so every text view is emptied and each setExists call gets false.
        if (variant != null) {
          // read variant.hasReturnDirection
          variantHasReturnDirection = variant.getHasReturnDirection();
          // read variant.isCheapest
          variantIsCheapest = variant.isCheapest();
          // read variant.direction
          variantDirection = variant.getDirection();
          // read variant.priceFormatted
          variantPriceFormatted = variant.getPriceFormatted();
          // read variant.returnDirection
          variantReturnDirection = variant.getReturnDirection();
        }


        if (variantDirection != null) {
          // read variant.direction.segment
          directionSegment = variantDirection.getSegment();
        }
        // The return segment is read whenever a return direction object exists, whatever
        // hasReturnDirection says. In the write block only that flag decides the state passed to
        // setExists.
        if (variantReturnDirection != null) {
          // read variant.returnDirection.segment
          returnDirectionSegment = variantReturnDirection.getSegment();
        }


        if (directionSegment != null) {
          // read variant.direction.segment.arrivalAirportName
          directionSegmentArrivalAirportName = directionSegment.getArrivalAirportName();
          // read variant.direction.segment.arrivalCityName
          directionSegmentArrivalCityName = directionSegment.getArrivalCityName();
          // read variant.direction.segment.arrivalTimeFormatted
          directionSegmentArrivalTimeFormatted = directionSegment.getArrivalTimeFormatted();
          // read variant.direction.segment.baggageDescr
          directionSegmentBaggageDescr = directionSegment.getBaggageDescr();
          // read variant.direction.segment.airlineImage
          directionSegmentAirlineImage = directionSegment.getAirlineImage();
          // read variant.direction.segment.departureAirportName
          directionSegmentDepartureAirportName = directionSegment.getDepartureAirportName();
          // read variant.direction.segment.departureCityName
          directionSegmentDepartureCityName = directionSegment.getDepartureCityName();
          // read variant.direction.segment.baggagePic
          directionSegmentBaggagePic = directionSegment.getBaggagePic();
          // read variant.direction.segment.departureTimeFormatted
          directionSegmentDepartureTimeFormatted = directionSegment.getDepartureTimeFormatted();
          // read variant.direction.segment.durationFormatted
          directionSegmentDurationFormatted = directionSegment.getDurationFormatted();
        }


        if (returnDirectionSegment != null) {
          // read variant.returnDirection.segment.departureAirportName
          returnDirectionSegmentDepartureAirportName = returnDirectionSegment.getDepartureAirportName();
          // read variant.returnDirection.segment.departureCityName
          returnDirectionSegmentDepartureCityName = returnDirectionSegment.getDepartureCityName();
          // read variant.returnDirection.segment.arrivalCityName
          returnDirectionSegmentArrivalCityName = returnDirectionSegment.getArrivalCityName();
          // read variant.returnDirection.segment.arrivalAirportName
          returnDirectionSegmentArrivalAirportName = returnDirectionSegment.getArrivalAirportName();
          // read variant.returnDirection.segment.durationFormatted
          returnDirectionSegmentDurationFormatted = returnDirectionSegment.getDurationFormatted();
          // read variant.returnDirection.segment.arrivalTimeFormatted
          returnDirectionSegmentArrivalTimeFormatted = returnDirectionSegment.getArrivalTimeFormatted();
          // read variant.returnDirection.segment.departureTimeFormatted
          returnDirectionSegmentDepartureTimeFormatted = returnDirectionSegment.getDepartureTimeFormatted();
        }
    }
    // Every view is written on each pass, in the same order, whichever bit was set.
    if ((dirtyFlags & 0x3L) != 0) {

      // The airline image is a String passed to setImageViewResource. It is null when there is no
      // outbound segment.
      app.databinding.BindingAdapters.setImageViewResource(this.logo, directionSegmentAirlineImage);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.mboundView1, variantHasReturnDirection);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.mboundView2, variantHasReturnDirection);
      // Return-segment text views receive both their text and the return flag. Example: if
      // hasReturnDirection is false but a return segment is present, the texts are still filled
      // from that segment and only setExists receives false.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelClassText, returnDirectionSegmentArrivalAirportName);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelClassText, variantHasReturnDirection);
      // Outbound-segment values go to views that take no flag, so they are set whatever the return
      // state.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelDateText, directionSegmentArrivalAirportName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelDepartureCity, returnDirectionSegmentArrivalCityName);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelDepartureCity, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelDepartureTime, directionSegmentArrivalCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelDurationText, returnDirectionSegmentArrivalTimeFormatted);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelDurationText, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelDurationText2, directionSegmentArrivalTimeFormatted);
      // The baggage picture and baggage description both come from the outbound segment and land
      // on the same text view, as its left drawable and as its text.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.myViewModelFareText, directionSegmentBaggagePic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelFareText, directionSegmentBaggageDescr);
      // The luggage text follows isCheapest through app.databinding.BindingAdapters.setVisibility,
      // a different adapter from the one behind setExists.
      app.databinding.BindingAdapters.setVisibility(this.myViewModelLuggageText, variantIsCheapest);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelOperatorText, returnDirectionSegmentDepartureAirportName);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelOperatorText, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelPriceText, directionSegmentDepartureAirportName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelRefundText, returnDirectionSegmentDepartureCityName);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelRefundText, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelRightCity, directionSegmentDepartureCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelRightTime, returnDirectionSegmentDepartureTimeFormatted);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelRightTime, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myViewModelSeatText, directionSegmentDepartureTimeFormatted);
      // The terminal text, tvMeal and the two return decor views get only the return flag, never
      // text.
      com.mellavex.android.adapters.BindingAdapters.setExists(this.myViewModelTerminalText, variantHasReturnDirection);
      // tagCheapest shows the formatted price, not a flag.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagCheapest, variantPriceFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirport, returnDirectionSegmentDurationFormatted);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.tvAirport, variantHasReturnDirection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, directionSegmentDurationFormatted);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.tvMeal, variantHasReturnDirection);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.returnDecorStart, variantHasReturnDirection);
      com.mellavex.android.adapters.BindingAdapters.setExists(this.returnDecorEnd, variantHasReturnDirection);
    }
  }
}
