/*
 * Keeps one operation-history filter that the user edits in place, and re-sends the whole filter
 * to the view after each change; assigning a new filter through the setter also pushes it.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.OperationStatus
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.model.utils.DatePeriodType
import com.mellavex.android.views.OperationFilterView2

import moxy.InjectViewState

@InjectViewState
class HistoryFilterPresenter : BasePresenter<OperationFilterView2>() {
    var filter: OperationFilter = OperationFilter()
        set(value) {
            field = value
            viewState.init(value)
        }

    fun changeDatePeriod(period: OperationFilter) {
        filter.from = period.from
        filter.to = period.to
        filter.type = if (filter.from == null && filter.to == null) DatePeriodType.ALL_TIME else DatePeriodType.CUSTOM
        viewState.init(filter)
    }

    fun changeDatePeriodType(type: DatePeriodType) {
        filter.type = type
        viewState.init(filter)
    }

    fun clearFilter() {
        filter.types.clear()
        filter.statuses.clear()
        // Clearing resets the type to ALL_TIME but leaves from and to as they were.
        filter.type = DatePeriodType.ALL_TIME
        viewState.init(filter)
    }

    fun toggleStatus(status: OperationStatus) {
        // Toggling the same status twice leaves the set as it was before.
        if (filter.statuses.contains(status)) {
            filter.statuses.remove(status)
        } else {
            filter.statuses.add(status)
        }
        viewState.init(filter)
    }

    fun toggleType(type: OperationType) {
        if (filter.types.contains(type)) {
            filter.types.remove(type)
        } else {
            filter.types.add(type)
        }
        viewState.init(filter)
    }
}
