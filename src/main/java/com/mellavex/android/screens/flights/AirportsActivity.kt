package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.utils.receiver
import com.mellavex.android.R
import com.mellavex.android.adapters.AirportListAdapter
import com.mellavex.android.controls.SearchViewController
import com.mellavex.android.databinding.ListScreenBinding
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.presenters.AirportsPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.AirportListView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

// The airport picker; "id" is the code of the airport chosen for the other end of the flight, if any
class AirportsActivity : ProtectedActivity<ListScreenBinding>(R.layout.activity_airports), AirportListView {

    @InjectPresenter
    lateinit var presenter: AirportsPresenter

    @ProvidePresenter
    fun providePresenter(): AirportsPresenter = AirportsPresenter(intent.getStringExtra("id"))

    private lateinit var adapter: AirportListAdapter
    private lateinit var search: SearchViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = intent.getCharSequenceExtra("title")

        adapter = AirportListAdapter(this, mutableListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(RecyclerDividerDecoration(this,
            colorRes = R.color.divider, sizeRes = R.dimen.divider))
        search = SearchViewController(this) { query -> presenter.doQuery(query) }

        receiver({
            setResult(RESULT_OK, Intent().putExtras(it))
            finish()
        }, "currency.salam.android.ACTION_CITY_SELECT")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        search.onCreateOptionsMenu(menu)
        return true
    }

    override fun onBackPressed() {
        if (search.onBackPressed()) return
        super.onBackPressed()
    }

    override fun init(airports: List<AirportModel>) {
        adapter.animateTo(airports)
    }
}
