package com.mellavex.android.screens.flights

import android.os.Bundle
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.adapters.ServiceAdapter
import com.mellavex.android.databinding.HomeBinding
import com.mellavex.android.model.ServiceModel
import com.mellavex.android.presenters.AirMenuPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.SupportChatView4
import moxy.presenter.InjectPresenter

// The air tickets service: search tickets or see the ones bought; questions go to the support chat
class FlightsMenuActivity : ProtectedActivity<HomeBinding>(R.layout.activity_flights_menu), SupportChatView4 {

    @InjectPresenter
    lateinit var presenter: AirMenuPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = string(R.string.buy_air_tickets)

        binding.imageView.setImageResource(R.drawable.main_operation_icon_tickets)
        binding.textView.text = string(R.string.avia_menu_descr)
        binding.recyclerView.adapter = ServiceAdapter(this, listOf(
            ServiceModel(R.drawable.rect_orange_gradient, R.drawable.avia_icon_airo_small, string(R.string.avia_search_tickets), cls = SearchFlightTicketsActivity::class),
            ServiceModel(R.drawable.rect_blue_gradient, R.drawable.main_operation_icon_tickets, string(R.string.avia_my_tickets), cls = MyTicketsActivity::class)
        ))
        binding.button.text = string(R.string.support_chat)
        binding.button.setOnClickListener { presenter.openSupportChat() }
    }
}
