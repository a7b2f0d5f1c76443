/*
 * Binds a ticket search model to a search form of cards, icons, a swap button, text fields and a
 * search button. setSearchTickets stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model's visibility values, formatted strings and search
 * availability in one step and writes them to ten views. The constructor locates all 25 views,
 * partly by tag and partly by id, and schedules the first full pass.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.R;

public class SearchTicketsBinding4
        extends SearchTicketsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Fourteen untagged views are found by id into slots 11 to 24. Together with the tagged
        // slots 0 to 10, they fill the 25 slots passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 11);
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.iv_logo, 13);
        viewIds.put(R.id.tv_title, 14);
        viewIds.put(R.id.tv_direction, 15);
        viewIds.put(R.id.cv_direction, 16);
        viewIds.put(R.id.iv_departure, 17);
        viewIds.put(R.id.v_anchor, 18);
        viewIds.put(R.id.iv_arrival, 19);
        viewIds.put(R.id.btn_swap, 20);
        viewIds.put(R.id.tv_booking_date, 21);
        viewIds.put(R.id.cv_date, 22);
        viewIds.put(R.id.btn_add_back_ticket, 23);
        viewIds.put(R.id.cv_count, 24);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full refresh. Starting as all ones keeps the binding
     * pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public SearchTicketsBinding4(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 25, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is taken. For any other id nothing is stored and false is returned.
        if (3 == variableId) {
            setSearchTickets((com.mellavex.android.model.flights.SearchTicketsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchTickets(@Nullable com.mellavex.android.model.flights.SearchTicketsModel searchTickets) {
        this.searchTickets = searchTickets;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a model set while the views are
            // being written raises new bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.mellavex.android.model.flights.SearchTicketsModel searchTickets = this.searchTickets;

        int addDateFromVisibility = 0;
        StringBuilder countFormatted = null;
        String dateToFormatted = null;
        String departureFormatted = null;
        String arrivalFormatted = null;
        String dateFromFormatted = null;
        boolean searchAvailable = false;
        int dateFromVisibility = 0;

        // setSearchTickets gives 1 & 3 = 1 and invalidateAll gives 2 & 3 = 2, so either one runs
        // the full update below.
        long dirtyFlagsForIf = dirtyFlags & 3L;
        if (dirtyFlagsForIf != 0) {

            // With a null model, every visibility stays 0, which is View.VISIBLE. The search
            // button is disabled and all texts are cleared.
            if (searchTickets != null) {
                addDateFromVisibility = searchTickets.getAddDateFromVisibility();
                dateFromVisibility = searchTickets.getDateFromVisibility();
                arrivalFormatted = searchTickets.getArrivalFormatted();
                countFormatted = searchTickets.getCountFormatted();
                dateFromFormatted = searchTickets.getDateFromFormatted();
                departureFormatted = searchTickets.getDepartureFormatted();
                dateToFormatted = searchTickets.getDateToFormatted();
                searchAvailable = searchTickets.getSearchAvailable();
            }
        }

        if (dirtyFlagsForIf != 0) {
            // The visibility values go straight to setVisibility, so the model's getters must
            // return one of the View visibility constants.
            headerView.setVisibility(addDateFromVisibility);
            // dateFromVisibility drives three views here and below (logoImage, divider and
            // passengersText), so they are shown or hidden together.
            logoImage.setVisibility(dateFromVisibility);
            searchButton.setEnabled(searchAvailable);
            divider.setVisibility(dateFromVisibility);
            TextViewBindingAdapter.setText(tvAirFrom, departureFormatted);
            TextViewBindingAdapter.setText(tvAirTo, arrivalFormatted);
            TextViewBindingAdapter.setText(tvAirWhenTo, dateToFormatted);
            TextViewBindingAdapter.setText(passengersText, dateFromFormatted);
            passengersText.setVisibility(dateFromVisibility);
            TextViewBindingAdapter.setText(classText, dateToFormatted);
            // countFormatted is a StringBuilder, which setText accepts as a CharSequence.
            TextViewBindingAdapter.setText(promoText, countFormatted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SearchTicketsBinding4(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to handle.
        super(parentBindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout)bindings[11],
                (android.view.View)bindings[7],
                (android.view.View)bindings[23],
                (com.briletec.ui.controls.ImageViewEx)bindings[6],
                (androidx.appcompat.widget.AppCompatButton)bindings[10],
                (com.google.android.material.floatingactionbutton.FloatingActionButton)bindings[20],
                (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[0],
                (androidx.cardview.widget.CardView)bindings[24],
                (androidx.cardview.widget.CardView)bindings[22],
                (androidx.cardview.widget.CardView)bindings[16],
                (androidx.appcompat.widget.AppCompatImageView)bindings[19],
                (androidx.appcompat.widget.AppCompatImageView)bindings[17],
                (androidx.appcompat.widget.AppCompatImageView)bindings[13],
                (androidx.appcompat.widget.Toolbar)bindings[12],
                (android.view.View)bindings[4],
                (androidx.appcompat.widget.AppCompatTextView)bindings[8],
                (androidx.appcompat.widget.AppCompatTextView)bindings[1],
                (androidx.appcompat.widget.AppCompatTextView)bindings[2],
                (androidx.appcompat.widget.AppCompatTextView)bindings[5],
                (androidx.appcompat.widget.AppCompatTextView)bindings[3],
                (androidx.appcompat.widget.AppCompatTextView)bindings[21],
                (androidx.appcompat.widget.AppCompatTextView)bindings[9],
                (androidx.appcompat.widget.AppCompatTextView)bindings[15],
                (androidx.appcompat.widget.AppCompatTextView)bindings[14],
                (android.view.View)bindings[18]
        );
        // Clears the binding tags left on the views once mapBindings has found them. setRootTag
        // then attaches this binding to the root.
        this.headerView.setTag(null);
        this.logoImage.setTag(null);
        this.searchButton.setTag(null);
        this.coordinator.setTag(null);
        this.divider.setTag(null);
        this.tvAirFrom.setTag(null);
        this.tvAirTo.setTag(null);
        this.tvAirWhenTo.setTag(null);
        this.passengersText.setTag(null);
        this.classText.setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
