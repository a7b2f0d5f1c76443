/*
 * Fills a flight segment card with text taken from the Segment of a bound Direction. setDirection
 * stores the direction, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the dirty bits under the lock, reads thirteen values from the segment and writes each to
 * its text view. A missing direction or segment sends null to every one of those views. The dirty
 * bits are the only state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.model.flights.Direction;
import com.mellavex.android.model.flights.Segment;

/**
 * The text view fields and the direction field this class fills are declared in
 * BaseSegmentBinding.
 */
public class SegmentBinding extends BaseSegmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These four views have ids but no bound expression; they take slots 14 to 17 of the 18-slot
    // bindings array, after the root at 0 and the thirteen text views at 1 to 13.
    sViewsWithIds.put(R.id.barrier_top, 14);
    sViewsWithIds.put(R.id.guideline, 15);
    sViewsWithIds.put(R.id.iv_arrow, 16);
    sViewsWithIds.put(R.id.barrier, 17);
  }

  @NonNull
  private final CardView rootCard;
  /**
   * Bit 1 marks a new direction and bit 2 a full invalidation; -1 sets all bits, so the first
   * executeBindings binds everything.
   */
  private long mDirtyFlags = -1L;

  public SegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an array of 18 views by tag or id, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own parameter order, not slot order. For example, slot
    // 17 (barrier) comes first and slot 14 (barrier_top) second, so reordering either side swaps
    // fields silently.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
    );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    // Each text view is cleared of the tag mapBindings located it by; the four id-mapped views are
    // not touched.
    this.arrivalCityText.setTag(null);
    this.arrivalAirportText.setTag(null);
    this.checkedArrivalDateText.setTag(null);
    this.arrivalTimeText.setTag(null);
    this.baggageText.setTag(null);
    this.departureCityText.setTag(null);
    this.departureAirportText.setTag(null);
    this.checkedDepartureTimeText.setTag(null);
    this.departureTimeText.setTag(null);
    this.durationText.setTag(null);
    this.flightNumberText.setTag(null);
    this.sitCountText.setTag(null);
    this.checkSummaryText.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, because it requests a rebind that reads them.
    invalidateAll();
  }

  @Override
  public void setDirection(@Nullable Direction direction) {
    this.direction = direction;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 3 is the variable id that setVariable also maps to setDirection.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags in one locked step means a setDirection arriving during binding
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Direction direction = this.direction;

    String segmentArrivalAirportName;
    String segmentArrivalTimeFormatted;
    String segmentDurationInWay;
    String segmentDepartureCityName;
    String segmentArrivalCityName;
    String segmentFlightNumber;
    String segmentDepartureAirportName;
    String segmentBaggageDescr;
    String segmentSitCountFormatted;
    String segmentDepartureTimeFormatted;
    // Starts null, so a null direction, or a direction whose getSegment returns null, leaves every
    // value below null.
    Segment segment = null;

    StringBuilder segmentCheckedDepartureTimeFormatted;
    StringBuilder segmentCheckedArrivalDateFormatted;
    StringBuilder segmentCheckSummaryDescr;

    segmentDepartureCityName = segmentArrivalCityName = segmentFlightNumber = null;
    segmentDepartureAirportName = segmentArrivalAirportName = null;

    segmentDepartureTimeFormatted = null;
    segmentCheckedDepartureTimeFormatted =
            segmentCheckedArrivalDateFormatted = segmentCheckSummaryDescr = null;
    segmentArrivalTimeFormatted =
            segmentDurationInWay = segmentBaggageDescr = segmentSitCountFormatted = null;

    // Example: after setDirection the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2,
    // and 2 & 3 = 2; either way every value is recomputed.
    if ((dirtyFlags & 3L) != 0L) {
      if (direction != null) {
        segment = direction.getSegment();
      }
      if (segment != null) {
        segmentFlightNumber = segment.getFlightNumber();
        segmentDepartureTimeFormatted = segment
                .getDepartureTimeFormatted();
        segmentCheckedDepartureTimeFormatted = segment
                .getCheckedDepartureTimeFormatted();
        segmentDepartureCityName = segment.getDepartureCityName();
        segmentCheckedArrivalDateFormatted = segment
                .getCheckedArrivalDateFormatted();
        segmentSitCountFormatted = segment.getSitCountFormatted();
        segmentArrivalCityName = segment.getArrivalCityName();
        segmentCheckSummaryDescr = segment.getCheckSummaryDescr();
        segmentBaggageDescr = segment.getBaggageDescr();
        segmentDepartureAirportName = segment
                .getDepartureAirportName();
        segmentArrivalAirportName = segment
                .getArrivalAirportName();
        segmentArrivalTimeFormatted = segment
                .getArrivalTimeFormatted();
        segmentDurationInWay = segment.getDurationInWay();
      }
    }
    // Same mask as above. Values are computed first and written to the views in this second pass.
    // Three of the values are StringBuilder, which setText accepts as CharSequence.
    if ((dirtyFlags & 3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.arrivalCityText, segmentArrivalCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.arrivalAirportText, segmentArrivalAirportName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.checkedArrivalDateText, segmentCheckedArrivalDateFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.arrivalTimeText, segmentArrivalTimeFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.baggageText, segmentBaggageDescr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.departureCityText, segmentDepartureCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.departureAirportText, segmentDepartureAirportName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.checkedDepartureTimeText, segmentCheckedDepartureTimeFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.departureTimeText, segmentDepartureTimeFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.durationText, segmentDurationInWay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.flightNumberText, segmentFlightNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.sitCountText, segmentSitCountFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
              this.checkSummaryText, segmentCheckSummaryDescr);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags with bit 2 rather than OR-ing; this still matches mask 3 on the next
    // pass.
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so callers know the variable is not part of this layout; a
    // non-Direction value fails the cast.
    if (3 == variableId) {
      setDirection((Direction) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so every field change is ignored and no rebind follows.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
