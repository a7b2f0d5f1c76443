/*
 * Keeps an OperationFilter's from and to dates and redraws the view when they change. Assigning a
 * new filter pushes it to the view at once. A date change is kept only if the filter then reports
 * its dates as valid; otherwise that date is blanked and an error is shown instead of a redraw.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.views.DatePeriodView
import moxy.InjectViewState

@InjectViewState
class DatePeriodPresenter : BasePresenter<DatePeriodView>() {

    var filter: OperationFilter = OperationFilter()
        set(value) {
            field = value
            viewState.init(field)
        }

    fun changeDateFrom(date: String) {
        this.filter.fromText = date
        if (this.filter.datesIsValid) {
            viewState.init(this.filter)
        } else {
            this.filter.fromText = ""
            viewState.showError(string(R.string.date_from_error))
        }
    }

    fun changeDateTo(date: String) {
        this.filter.toText = date
        if (this.filter.datesIsValid) {
            viewState.init(this.filter)
        } else {
            this.filter.toText = ""
            viewState.showError(string(R.string.date_from_error))
        }
    }

    /**
     * Clearing skips validation and redraws directly.
     */
    fun clear() {
        filter.fromText = ""
        filter.toText = ""
        viewState.init(filter)
    }
}
