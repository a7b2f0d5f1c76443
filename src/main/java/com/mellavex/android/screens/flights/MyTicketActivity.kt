/*
 * Shows one order's flight tickets as a horizontal pager in which neighbouring pages peek in from
 * the sides. The presenter is built from the "model" and "id" extras, with -1 when "id" is absent.
 * The view callbacks drive the screen: init puts the order's number in the title and its flights
 * in the pager, and exit closes the screen. While the screen is registered, a ticket-selection
 * broadcast opens the details screen with the presenter's current order.
 */
package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.FlightTicketPagerAdapter
import com.mellavex.android.databinding.ViewPagerToolbarBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.presenters.MyTicketPresenter
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.views.AviaOrderDetailView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class MyTicketActivity : ToolbarActivity<ViewPagerToolbarBinding>(R.layout.activity_my_ticket), AviaOrderDetailView {

    @InjectPresenter
    lateinit var presenter: MyTicketPresenter

    @ProvidePresenter
    fun providePresenter(): MyTicketPresenter =
        MyTicketPresenter(intent.getObject("model"), intent.getIntExtra("id", -1))

    private lateinit var adapter: FlightTicketPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter starts with an empty list; init fills it later.
        adapter = FlightTicketPagerAdapter(supportFragmentManager, arrayListOf())
        // Keeps up to three pages on each side alive, so the peeking neighbours stay laid out.
        binding.viewpager.offscreenPageLimit = 3
        // Passing true draws the pages in reverse order.
        binding.viewpager.setPageTransformer(true, TicketPageTransformer)
        // the pages lie as far apart as the transformer shifts them in, so none covers the one shown
        binding.viewpager.pageMargin = dpToPx(55f)
        binding.viewpager.adapter = adapter

        // Each broadcast of this action opens the details screen. CLEAR_TOP closes any activities
        // above a details screen that is already in the task.
        receiver({
            showActivity(
                MyTicketDetailsActivity::class,
                bundle("model" to presenter.order),
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                -1
            )
        }, "currency.salam.android.ACTION_SELECT_TICKET")
    }

    override fun init(order: AviaOrderModel) {
        supportActionBar?.title = string(R.string.order_number_template, order.numberText)
        // Clearing first makes a repeated init replace the flights rather than append to them.
        adapter.items.clear()
        adapter.items.addAll(order.userFlights)
        adapter.notifyDataSetChanged()
    }

    override fun exit() {
        finish()
    }

    // Shifts neighbouring pages towards the centre so they peek into view.
    private object TicketPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // For a page at position -0.5, the shift is 0.5 * 55dp * -(-1), which moves it 27.5dp
            // right, towards the centre. Pages beyond one step clamp to 55dp.
            val normalizedposition = max(min(abs(position), 1f), 0f)
            view.translationX = -normalizedposition * dpToPx(55f) * sign(position)
        }
    }
}
