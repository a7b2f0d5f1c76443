package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.string
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.SearchTicketsBinding
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.presenters.CountsPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.FlightSearchView
import moxy.presenter.InjectPresenter

// The passengers and the class of a search; every change goes back to the search as its result
class FlightCountsActivity : ProtectedActivity<SearchTicketsBinding>(R.layout.activity_flight_counts), FlightSearchView {

    @InjectPresenter
    lateinit var presenter: CountsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) intent.getObject<SearchTicketsModel>("model")?.let { presenter.model = it }
        supportActionBar?.title = string(R.string.avia_passengers)

        binding.adultsStepper.onCountChanged = presenter::changeAdultCount
        binding.childrenStepper.onCountChanged = presenter::changeChildCount
        binding.infantsStepper.onCountChanged = presenter::changeBabyCount
        // the economy and business rows (btn_economy, btn_business)
        binding.destinationText.setOnClickListener { presenter.changeAirClass(false) }
        binding.originText.setOnClickListener { presenter.changeAirClass(true) }
    }

    override fun init(searchTickets: SearchTicketsModel) {
        binding.setSearchTickets(searchTickets)
        binding.executePendingBindings()
        setResult(RESULT_OK, Intent().putExtra("model", searchTickets))
    }
}
