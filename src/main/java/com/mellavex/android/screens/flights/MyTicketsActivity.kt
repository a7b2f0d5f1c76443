package com.mellavex.android.screens.flights

import android.os.Bundle
import android.view.View
import app.error.Response
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaOrderAdapter
import com.mellavex.android.databinding.ListScreenBinding3
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.presenters.MyTicketsPresenter
import com.mellavex.android.screens.PayWebViewActivity
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.AviaOrderListView
import moxy.presenter.InjectPresenter

// The user's ticket orders; an unpaid one can be paid from here
class MyTicketsActivity : ProtectedActivity<ListScreenBinding3>(R.layout.activity_my_tickets), AviaOrderListView {

    @InjectPresenter
    lateinit var presenter: MyTicketsPresenter

    private lateinit var adapter: AviaOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = string(R.string.avia_my_tickets)

        adapter = AviaOrderAdapter(this, mutableListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(this, colorRes = android.R.color.transparent, size = dpToPx(6f))
        )
        binding.retryButton.visibility = View.GONE
        binding.retryButton.setOnClickListener { presenter.loadTickets() }

        receiver({ intent ->
            val order = intent.getObject<AviaOrderModel>("order") ?: return@receiver
            val params = order.paymentParams ?: return@receiver
            showActivity(PayWebViewActivity::class, bundle("model" to params))
        }, "currency.salam.android.ACTION_PAY")
    }

    // Back from an order or its payment page: the statuses may have changed
    override fun onRestart() {
        super.onRestart()
        presenter.loadTickets()
    }

    override fun init(orders: List<AviaOrderModel>) {
        binding.retryButton.visibility = View.GONE
        adapter.animateTo(orders)
    }

    override fun showError(response: Response<out Any>) {
        super.showError(response)
        binding.retryButton.visibility = View.VISIBLE
    }
}
