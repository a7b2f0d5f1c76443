/*
 * Offers two transfer options as cards. Tapping the first card opens CisTransferHandlerActivity,
 * and tapping the second opens TransferHelperActivity. The handlers are attached once the activity
 * exists. The fragment implements ProgressErrorView for its presenter, but it does no loading of
 * its own here.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.view.View
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.databinding.CardsBinding
import com.mellavex.android.presenters.TransferUiSelectorPresenter
import com.mellavex.android.screens.transfers.CisTransferHandlerActivity
import com.mellavex.android.screens.transfers.TransferHelperActivity
import com.mellavex.android.views.ProgressErrorView
import moxy.presenter.InjectPresenter

class TransferUiSelectorFragment : ToolbarFragment<CardsBinding>(R.layout.fragment_transfer_ui_selector), ProgressErrorView {

    @InjectPresenter
    lateinit var presenter: TransferUiSelectorPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Function references attach the handlers. The clicked View each one receives is not read.
        binding.secondCard.setOnClickListener(::onByHelperClick)
        binding.firstCard.setOnClickListener(::onByMyselfClick)
    }

    private fun onByHelperClick(view: View) {
        showActivity(TransferHelperActivity::class)
    }

    private fun onByMyselfClick(view: View) {
        showActivity(CisTransferHandlerActivity::class)
    }
}
