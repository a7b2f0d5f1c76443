/*
 * Keeps passenger counts and cabin class for a flight search, clamps each count to a floor, and
 * re-renders the whole model through init after every change.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.views.FlightSearchView
import moxy.InjectViewState

@InjectViewState
class CountsPresenter : AppPresenter<FlightSearchView>() {

  var model = SearchTicketsModel()

  fun changeAdultCount(count: Int) {
    var count = count
    // Adults never drop below one, so 0 becomes 1; there is no upper limit.
    if (count < 1) count = 1
    model.adultCount = count
    viewState.init(model)
  }

  fun changeChildCount(count: Int) {
    var count = count
    // Children and babies are floored at zero, so -1 becomes 0.
    if (count < 0) count = 0
    model.childCount = count
    viewState.init(model)
  }

  fun changeBabyCount(count: Int) {
    var count = count
    if (count < 0) count = 0
    model.babyCount = count
    viewState.init(model)
  }

  fun changeAirClass(business: Boolean) {
    model.businessClass = business
    viewState.init(model)
  }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    viewState.init(model)
  }
}
