/*
 * Shows the details of one order. It reads the order from the "model" extra, puts its number in
 * the toolbar title and hosts MyTicketDetailsFragment, which gets the same model as its argument.
 */
package com.mellavex.android.screens.flights

import android.os.Bundle
import androidx.fragment.app.commit
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.FrameLayoutBinding
import com.mellavex.android.fragments.MyTicketDetailsFragment
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.screens.ProtectedActivity

class MyTicketDetailsActivity : ProtectedActivity<FrameLayoutBinding>(R.layout.activity_my_ticket_details) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the starting intent has no "model" extra.
        val model = intent.getObject<AviaOrderModel>("model")!!

        supportActionBar?.title = string(R.string.order_number_template, model.numberText)
        // A replace drops any fragment already in the container, so recreating the activity does
        // not stack copies.
        supportFragmentManager.commit {
            replace(R.id.container, MyTicketDetailsFragment().apply {
                arguments = bundle("model" to model)
            })
        }
    }
}
