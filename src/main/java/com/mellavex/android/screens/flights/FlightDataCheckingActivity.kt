package com.mellavex.android.screens.flights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaVariantAdapter
import com.mellavex.android.databinding.AppBarListBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.presenters.BuyTicketsPresenter
import com.mellavex.android.presenters.FlightDataCheckingPresenter
import com.mellavex.android.screens.MainActivity
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.AviaOrderView2
import com.mellavex.android.views.SupportView
import moxy.presenter.InjectPresenter

// The data check before paying: the passengers, the flights and the price; pay leads to the payment
class FlightDataCheckingActivity : ProtectedActivity<AppBarListBinding>(R.layout.activity_flight_data_checking),
    SupportView, AviaOrderView2 {

    @InjectPresenter
    lateinit var presenter: FlightDataCheckingPresenter

    @InjectPresenter
    lateinit var buyPresenter: BuyTicketsPresenter

    private val variant get() = intent.getObject<AviaVariant>("model")!!
    private val users get() = intent.getObject<ArrayList<AviaUserModel>>("users")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = string(R.string.avia_data_checking)

        val items = mutableListOf<Any>()
        items.addAll(users)
        items.addAll(listOfNotNull(variant.direction, variant.returnDirection))
        val adapter = AviaVariantAdapter(this, items)
        adapter.footer = variant
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(this, colorRes = android.R.color.transparent, size = dpToPx(6f))
        )

        receiver({ buyPresenter.checkSavedCards(variant.variantId, users) }, "currency.salam.android.ACTION_PAY")
    }

    // Back from the payment page: the order's status tells where to go
    override fun onRestart() {
        super.onRestart()
        if (buyPresenter.result?.status?.isPayment == true) buyPresenter.updateOrder()
    }

    // Paid or in processing: the order's screen opens over the main screen, as a transfer's does, leaving the purchase
    override fun finish(order: AviaOrderModel) {
        if (order.status?.isProcessing == true || order.status?.isSuccess == true) showActivity(MainActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
        super<AviaOrderView2>.finish(order)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT_METHOD && resultCode == Activity.RESULT_OK) {
            val card = data.getObject<PaymentCardModel>("model")
            buyPresenter.createOrder(variant.variantId, users, card?.ref)
        }
    }

    override fun showPaymentMethod(cards: List<PaymentCardModel?>?) {
        val options = bundle("model" to cards?.firstOrNull(), "value" to variant.priceFormatted)
        showActivity(PaymentMethodActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_PAYMENT_METHOD)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.support, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_support) {
            presenter.openSupportChat()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val REQUEST_PAYMENT_METHOD = 14
    }
}
